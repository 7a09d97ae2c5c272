package com.velvoria.cobblemontcg.platform.util;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;

/**
 * A serverbound payload's context on Fabric: the sender, and work run on the server thread.
 */
public record FabricServerPayloadContext(ServerPlayNetworking.Context context) implements PayloadContext {
    @Override
    public class_1657 player() {
        return context.player();
    }

    @Override
    public void execute(Runnable runnable) {
        // Hands the work to the server's executor, so it runs on the server thread whichever
        // thread delivered the payload.
        context.server().execute(runnable);
    }
}
