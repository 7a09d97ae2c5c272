/*
 * Starts the mod on Fabric by replaying what the common init queued into Fabric's own APIs.
 * Clientbound payload types go to the play S2C type registry. Each serverbound type is registered
 * for C2S and gets a global receiver that wraps Fabric's context and calls the payload's own
 * handle method. Reload listeners are wrapped so Fabric can identify them by id, then added to the
 * server data reload helper.
 */
package com.velvoria.cobblemontcg;

import com.velvoria.cobblemontcg.network.HandledCustomPacketPayload;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.FabricIdentifiableReloadListener;
import com.velvoria.cobblemontcg.platform.util.FabricServerPayloadContext;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Main entry point for Fabric: runs the common setup, then hands the queued payload types and
 * reload listeners to Fabric.
 */
public class FabricCobblemonTCG implements ModInitializer {
    @Override
    public void onInitialize() {
        // This must run first, because the apply calls below only replay entries that it queued.
        CobblemonTCG.init();
        Services.REGISTRY.applyClientboundPayloadRegistrations(PayloadTypeRegistry.playS2C()::register);
        Services.REGISTRY.applyServerboundPayloadRegistrations(FabricCobblemonTCG::registerServerbound);
        Services.RELOAD_LISTENERS.applyServerReloadListenerRegistrations((id, listener) ->
                ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new FabricIdentifiableReloadListener(id, listener)));
    }

    private static <T extends HandledCustomPacketPayload> void registerServerbound(class_8710.class_9154<T> type,
                                                                                  class_9139<? super class_9129, T> streamCodec) {
        PayloadTypeRegistry.playC2S().register(type, streamCodec);
        ServerPlayNetworking.registerGlobalReceiver(type,
                (payload, context) -> payload.handle(new FabricServerPayloadContext(context)));
    }
}
