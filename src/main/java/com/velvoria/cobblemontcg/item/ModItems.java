/*
 * Registers the three mod items. The booster pack and the card use default properties, and the
 * binder overrides only its stack size.
 */
package com.velvoria.cobblemontcg.item;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.item.custom.BoosterPackItem;
import com.velvoria.cobblemontcg.item.custom.CardBinderItem;
import com.velvoria.cobblemontcg.item.custom.TcgCardItem;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

import net.minecraft.class_1792;

public class ModItems {
    public static final RegistryHandler.Items<BoosterPackItem> BOOSTER_PACK = Services.REGISTRY.registerItem("booster_pack", BoosterPackItem::new);
    public static final RegistryHandler.Items<TcgCardItem> TCG_CARD = Services.REGISTRY.registerItem("tcg_card", TcgCardItem::new);
    /**
     * A stack size of one means each binder stack carries its own pages in its container
     * component.
     */
    public static final RegistryHandler.Items<CardBinderItem> CARD_BINDER = Services.REGISTRY.registerItem("card_binder", CardBinderItem::new, new class_1792.class_1793().method_7889(1));

    public static void init() {
        Constants.LOG.info("Registering items.");
    }
}
