/*
 * Registers the card binder menu and the card stand's owner and buyer menus through the loader's
 * registry helper, and keeps each handler in a static field.
 */
package com.velvoria.cobblemontcg.menu;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

import net.minecraft.class_3917;

public class ModMenuTypes {
    public static final RegistryHandler<class_3917<?>, class_3917<CardBinderMenu>> CARD_BINDER = Services.REGISTRY.registerMenuType("card_binder", CardBinderMenu::new);
    public static final RegistryHandler<class_3917<?>, class_3917<CardStandOwnerMenu>> CARD_STAND_OWNER = Services.REGISTRY.registerMenuType("card_stand_owner", CardStandOwnerMenu::new);
    public static final RegistryHandler<class_3917<?>, class_3917<CardStandBuyerMenu>> CARD_STAND_BUYER = Services.REGISTRY.registerMenuType("card_stand_buyer", CardStandBuyerMenu::new);

    /**
     * Registration happens in the field initialisers above; calling this only makes the class load
     * at a chosen point and logs.
     */
    public static void init() {
        Constants.LOG.info("Registering menu types.");
    }
}
