package com.velvoria.cobblemontcg.menu;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

import net.minecraft.class_3917;

public class ModMenuTypes {
    public static final RegistryHandler<class_3917<?>, class_3917<CardBinderMenu>> CARD_BINDER = Services.REGISTRY.registerMenuType("card_binder", CardBinderMenu::new);

    public static void init() {
        Constants.LOG.info("Registering menu types.");
    }
}
