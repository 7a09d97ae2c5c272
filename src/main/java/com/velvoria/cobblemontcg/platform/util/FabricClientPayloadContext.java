package com.velvoria.cobblemontcg.platform.util;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;

/**
 * A clientbound payload's context on Fabric: work runs on the client thread.
 */
public record FabricClientPayloadContext(ClientPlayNetworking.Context context) implements PayloadContext {
    @Override
    public class_1657 player() {
        return context.player();
    }

    @Override
    public void execute(Runnable runnable) {
        // Hands the work to the client's executor, so it runs on the client thread whichever
        // thread delivered the payload.
        context.client().execute(runnable);
    }
}
