package com.velvoria.cobblemontcg.item;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.item.custom.BoosterPackItem;
import com.velvoria.cobblemontcg.item.custom.TcgCardItem;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

public class ModItems {
    public static final RegistryHandler.Items<BoosterPackItem> BOOSTER_PACK = Services.REGISTRY.registerItem("booster_pack", BoosterPackItem::new);
    public static final RegistryHandler.Items<TcgCardItem> TCG_CARD = Services.REGISTRY.registerItem("tcg_card", TcgCardItem::new);

    public static void init() {
        Constants.LOG.info("Registering items.");
    }
}
