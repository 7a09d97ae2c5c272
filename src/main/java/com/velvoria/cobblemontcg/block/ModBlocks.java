/*
 * Registers the two placeable blocks, each with strength 2.0 and a block item under the same id.
 * The display stand uses its own block class, while the dealer table is a plain block. Each item
 * factory reads its block through get() only when it runs, so that block must already be
 * registered by then.
 */
package com.velvoria.cobblemontcg.block;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.block.custom.CardDisplayStandBlock;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class ModBlocks {
    public static final RegistryHandler.Blocks<CardDisplayStandBlock> CARD_DISPLAY_STAND = Services.REGISTRY.registerBlock("card_display_stand",
            CardDisplayStandBlock::new, class_4970.class_2251.method_9637().method_9632(2.0F));
    public static final RegistryHandler.Items<class_1747> CARD_DISPLAY_STAND_ITEM = Services.REGISTRY.registerItem("card_display_stand",
            properties -> new class_1747(CARD_DISPLAY_STAND.get(), properties));
    public static final RegistryHandler.Blocks<class_2248> CARD_DEALER_TABLE = Services.REGISTRY.registerBlock("card_dealer_table",
            class_2248::new, class_4970.class_2251.method_9637().method_9632(2.0F));
    public static final RegistryHandler.Items<class_1747> CARD_DEALER_TABLE_ITEM = Services.REGISTRY.registerItem("card_dealer_table",
            properties -> new class_1747(CARD_DEALER_TABLE.get(), properties));

    /**
     * Only logs; calling it loads the class so the static registrations above run.
     */
    public static void init() {
        Constants.LOG.info("Registering blocks.");
    }
}
