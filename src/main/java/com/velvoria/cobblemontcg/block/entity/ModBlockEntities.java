/*
 * Registers the card display stand block entity type through the platform registry service, built
 * from the entity's constructor and the stand block's supplier. Calling init loads the class,
 * which runs this static registration; init itself only logs.
 */
package com.velvoria.cobblemontcg.block.entity;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.block.ModBlocks;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

import net.minecraft.class_2591;

public class ModBlockEntities {
    public static final RegistryHandler<class_2591<?>, class_2591<CardDisplayStandBlockEntity>> CARD_DISPLAY_STAND = Services.REGISTRY.registerBlockEntityType("card_display_stand",
            CardDisplayStandBlockEntity::new, ModBlocks.CARD_DISPLAY_STAND::get);

    public static void init() {
        Constants.LOG.info("Registering block entities.");
    }
}
