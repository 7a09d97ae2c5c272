/*
 * Pairs an id with a class_3302 delegate so the delegate can be registered through Fabric's
 * IdentifiableResourceReloadListener. The id answers getFabricId, while reloading and naming are
 * forwarded unchanged to the delegate, which does all the actual work.
 */
package com.velvoria.cobblemontcg.platform.util;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;

/**
 * Wraps a vanilla resource reload listener so Fabric will allow registering it as an identifiable
 * reloader.
 */
public record FabricIdentifiableReloadListener(class_2960 id, class_3302 delegate)
        implements IdentifiableResourceReloadListener {

    @Override
    public class_2960 getFabricId() {
        return id;
    }

    @Override
    public CompletableFuture<Void> method_25931(
            class_3302.class_4045 barrier,
            class_3300 resourceManager,
            class_3695 preparationsProfiler,
            class_3695 reloadProfiler,
            Executor backgroundExecutor,
            Executor gameExecutor) {
        // Passes every argument through in the same order, so the delegate's returned future alone
        // decides when this reload stage completes.
        return delegate.method_25931(
                barrier,
                resourceManager,
                preparationsProfiler,
                reloadProfiler,
                backgroundExecutor,
                gameExecutor);
    }

    @Override
    public String method_22322() {
        return delegate.method_22322();
    }
}
