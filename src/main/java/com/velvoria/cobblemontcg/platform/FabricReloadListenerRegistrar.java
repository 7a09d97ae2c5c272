package com.velvoria.cobblemontcg.platform;

import com.velvoria.cobblemontcg.platform.services.IReloadListenerRegistrar;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3302;

/**
 * Reload listeners are only queued here; the Fabric entry point hands them to Fabric.
 */
public class FabricReloadListenerRegistrar implements IReloadListenerRegistrar {
    /**
     * Held in registration order. Nothing reaches the game until
     * applyServerReloadListenerRegistrations runs, and a listener added after that call is not
     * passed on by it.
     */
    private final List<Entry> serverListeners = new ArrayList<>();

    @Override
    public void registerServerReloadListener(class_2960 id, class_3302 listener) {
        serverListeners.add(new Entry(id, listener));
    }

    @Override
    public void applyServerReloadListenerRegistrations(ReloadListenerRegistrar registrar) {
        // Passed on in the order they were registered.
        for (Entry entry : serverListeners) {
            registrar.register(entry.id(), entry.listener());
        }
    }

    private record Entry(class_2960 id, class_3302 listener) {
    }
}
