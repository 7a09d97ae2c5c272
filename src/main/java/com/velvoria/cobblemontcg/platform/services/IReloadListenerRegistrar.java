package com.velvoria.cobblemontcg.platform.services;

import net.minecraft.class_2960;
import net.minecraft.class_3302;

/**
 * Listeners are queued first and handed over later, so one list can be replayed against whatever
 * hook the loader offers.
 */
public interface IReloadListenerRegistrar {
    /**
     * Registers a datapack reload listener. Call this BEFORE
     * {@link #applyServerReloadListenerRegistrations}.
     */
    void registerServerReloadListener(class_2960 id, class_3302 listener);

    /**
     * Passes every registered reload listener to the given registrar.
     */
    void applyServerReloadListenerRegistrations(ReloadListenerRegistrar registrar);

    interface ReloadListenerRegistrar {
        /**
         * Each id should be unique, since it names the listener to the loader.
         */
        void register(class_2960 id, class_3302 listener);
    }
}
