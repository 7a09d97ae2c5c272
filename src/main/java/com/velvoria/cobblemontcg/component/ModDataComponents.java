/*
 * Registers the booster pack and card components under the ids booster_pack and tcg_card. A record
 * that gains a field needs both its saving codec and its stream codec updated, or saves and sync
 * will disagree.
 */
package com.velvoria.cobblemontcg.component;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.component.custom.BoosterPackData;
import com.velvoria.cobblemontcg.component.custom.TcgCardData;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

/**
 * The item data components, each saved with its codec and synced with its stream codec.
 */
public class ModDataComponents {
    public static final RegistryHandler.Components<BoosterPackData> BOOSTER_PACK = Services.REGISTRY.registerDataComponent("booster_pack",
            builder -> builder.method_57881(BoosterPackData.CODEC).method_57882(BoosterPackData.STREAM_CODEC));
    public static final RegistryHandler.Components<TcgCardData> TCG_CARD = Services.REGISTRY.registerDataComponent("tcg_card",
            builder -> builder.method_57881(TcgCardData.CODEC).method_57882(TcgCardData.STREAM_CODEC));

    /**
     * Only logs; calling it forces the static registrations above to run.
     */
    public static void init() {
        Constants.LOG.info("Registering data components.");
    }
}
