/*
 * Client-only entry point that runs the shared client setup, then attaches a per-tick callback to
 * the game event bus and registers menu screens and a block entity renderer through the mod's own
 * bus.
 */
package com.velvoria.cobblemontcg;

import com.velvoria.cobblemontcg.block.entity.ModBlockEntities;
import com.velvoria.cobblemontcg.client.CardBinderScreen;
import com.velvoria.cobblemontcg.client.CardDisplayStandRenderer;
import com.velvoria.cobblemontcg.client.CardStandBuyerScreen;
import com.velvoria.cobblemontcg.client.CardStandOwnerScreen;
import com.velvoria.cobblemontcg.menu.ModMenuTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * With dist set to CLIENT, this class is only constructed on the physical client, so the
 * client-side imports never load on a dedicated server.
 */
@Mod(value = "cobblemontcg", dist = Dist.CLIENT)
public class NeoForgeCobblemonTCGClient {
    public NeoForgeCobblemonTCGClient(IEventBus eventBus) {
        CobblemonTCGClient.init();

        // The Post variant fires after each client tick completes, so tick() sees that tick's
        // finished state.
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post event) -> {
            CobblemonTCGClient.tick();
        });

        // Registration events are delivered on the mod bus passed to the constructor, not on the
        // global game bus.
        eventBus.addListener((RegisterMenuScreensEvent event) -> {
            // Each menu type maps to one screen.
            event.register(ModMenuTypes.CARD_BINDER.get(), (menu, playerInventory, title) ->
                    new CardBinderScreen(menu, playerInventory, title));
            event.register(ModMenuTypes.CARD_STAND_OWNER.get(), (menu, playerInventory, title) ->
                    new CardStandOwnerScreen(menu, playerInventory, title));
            event.register(ModMenuTypes.CARD_STAND_BUYER.get(), (menu, playerInventory, title) ->
                    new CardStandBuyerScreen(menu, playerInventory, title));
        });

        eventBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> {
            // The constructor reference is used as a factory, so the renderer is created when the
            // game sets up renderers, not at this point.
            event.registerBlockEntityRenderer(ModBlockEntities.CARD_DISPLAY_STAND.get(), CardDisplayStandRenderer::new);
        });
    }
}
