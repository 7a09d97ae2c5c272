/*
 * Finds each loader-specific helper once, when the class is first used, and keeps it in a static
 * field; REGISTRY, NETWORK and RELOAD_LISTENERS load in that order.
 */
package com.velvoria.cobblemontcg.platform;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.platform.services.INetworkHelper;
import com.velvoria.cobblemontcg.platform.services.IRegistryHelper;
import com.velvoria.cobblemontcg.platform.services.IReloadListenerRegistrar;

import java.util.ServiceLoader;

/**
 * The loader-specific helpers, each found through META-INF/services, so shared code never names a
 * loader.
 */
public class Services {
    public static final IRegistryHelper REGISTRY = load(IRegistryHelper.class);
    public static final INetworkHelper NETWORK = load(INetworkHelper.class);
    public static final IReloadListenerRegistrar RELOAD_LISTENERS = load(IReloadListenerRegistrar.class);

    public static <T> T load(Class<T> clazz) {
        // Only the first provider found is used; if none is listed, the NullPointerException
        // escapes the static initialisers and the class fails to initialise.
        T loadedService = ServiceLoader.load(clazz)
                .findFirst()
                .orElseThrow(() -> new NullPointerException("Failed to load service for " + clazz.getName()));
        Constants.LOG.debug("Loaded {} for service {}", loadedService, clazz);
        return loadedService;
    }
}
