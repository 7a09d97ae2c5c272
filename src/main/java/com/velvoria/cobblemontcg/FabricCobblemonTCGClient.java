/*
 * Wires the shared client code into Fabric's client hooks. It runs the shared client setup, binds
 * each of the three menu types to the screen that displays it, attaches the card display stand
 * renderer, and forwards the end of every client tick to the shared tick. Clientbound payloads are
 * registered through the shared registry service, which hands each payload type to
 * registerPayloadReceiver; received payloads then handle themselves.
 */
package com.velvoria.cobblemontcg;

import com.velvoria.cobblemontcg.block.entity.ModBlockEntities;
import com.velvoria.cobblemontcg.client.CardBinderScreen;
import com.velvoria.cobblemontcg.client.CardDisplayStandRenderer;
import com.velvoria.cobblemontcg.client.CardStandBuyerScreen;
import com.velvoria.cobblemontcg.client.CardStandOwnerScreen;
import com.velvoria.cobblemontcg.menu.CardBinderMenu;
import com.velvoria.cobblemontcg.menu.CardStandBuyerMenu;
import com.velvoria.cobblemontcg.menu.CardStandOwnerMenu;
import com.velvoria.cobblemontcg.menu.ModMenuTypes;
import com.velvoria.cobblemontcg.network.HandledCustomPacketPayload;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.FabricClientPayloadContext;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_3929;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class FabricCobblemonTCGClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        CobblemonTCGClient.init();

        // Each factory builds its screen from the opened menu, the player's inventory and the menu
        // title.
        class_3929.method_17542(ModMenuTypes.CARD_BINDER.get(),
                (CardBinderMenu menu, class_1661 inventory, class_2561 title) -> new CardBinderScreen(menu, inventory, title));
        class_3929.method_17542(ModMenuTypes.CARD_STAND_OWNER.get(),
                (CardStandOwnerMenu menu, class_1661 inventory, class_2561 title) -> new CardStandOwnerScreen(menu, inventory, title));
        class_3929.method_17542(ModMenuTypes.CARD_STAND_BUYER.get(),
                (CardStandBuyerMenu menu, class_1661 inventory, class_2561 title) -> new CardStandBuyerScreen(menu, inventory, title));
        BlockEntityRendererRegistry.register(ModBlockEntities.CARD_DISPLAY_STAND.get(), CardDisplayStandRenderer::new);

        // The client instance is not passed on; the shared tick runs once at the end of each
        // client tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> CobblemonTCGClient.tick());

        Services.REGISTRY.applyClientboundPayloadRegistrations(FabricCobblemonTCGClient::registerPayloadReceiver);
    }

    private static <T extends HandledCustomPacketPayload> void registerPayloadReceiver(class_8710.class_9154<T> type,
                                                                                     class_9139<? super class_9129, T> streamCodec) {
        // Fabric's context is wrapped in FabricClientPayloadContext so the payload's handle method
        // receives the project's own context type instead of Fabric's.
        ClientPlayNetworking.registerGlobalReceiver(type,
                (payload, context) -> payload.handle(new FabricClientPayloadContext(context)));
    }
}
