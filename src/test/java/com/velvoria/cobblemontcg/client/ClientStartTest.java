/*
 * Checks both client start paths. On Fabric, using items opens the binder screen, and opened packs
 * each show a reveal screen, one at a time on ticks. On NeoForge, screens and renderers register
 * through mod-bus events, and the tick hook runs on the game bus.
 */
package com.velvoria.cobblemontcg.client;

import com.velvoria.cobblemontcg.NeoForgeCobblemonTCGClient;
import com.velvoria.cobblemontcg.TestGame;
import com.velvoria.cobblemontcg.block.entity.ModBlockEntities;
import com.velvoria.cobblemontcg.item.ModItems;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.util.TcgStacks;
import host.Start;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import org.junit.jupiter.api.Test;

import static com.velvoria.cobblemontcg.Constants.id;
import static org.junit.jupiter.api.Assertions.*;

class ClientStartTest {
    private final class_3222 player = TestGame.player("Viewer");
    private final class_310 client = class_310.method_1551();

    private void use(class_1799 stack) {
        // The stack is put in slot 0, then its item's use is called for the player.
        player.method_31548().method_5447(0, stack);
        stack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    @Test
    void fabricStartOpensScreensThroughTheirFactoriesAndRevealsPullsOneAtATime() {
        use(ModItems.CARD_BINDER.toStack());
        assertInstanceOf(CardBinderScreen.class, client.field_1755);
        player.method_7346();
        use(TcgStacks.pack(TcgDataManager.SERVER.set(id("base1")).orElseThrow(), "charizard", 2));
        // Opens the pack left in slot 0; no screen shows until the next tick.
        use(player.method_31548().method_5438(0));
        assertNull(client.field_1755);
        Start.tick();
        class_332 drawn = new class_332();
        client.field_1755.method_25394(drawn, 0, 0, 0);
        // Twelve strings: the set name, then one for each of the eleven cards a pack yields.
        assertEquals(12, drawn.drawn.size());
        assertEquals("Base", drawn.drawn.get(0));
        class_437 first = client.field_1755;
        Start.tick();
        assertSame(first, client.field_1755);
        // Closing the first reveal lets the next tick show the queued second pack.
        client.method_1507(null);
        Start.tick();
        assertNotSame(first, client.field_1755);
        assertInstanceOf(PackRevealScreen.class, client.field_1755);
    }

    @Test
    void neoForgeStartRegistersOnItsEventsAndTicksOnTheGameBus() {
        IEventBus modBus = IEventBus.create();
        new NeoForgeCobblemonTCGClient(modBus);
        // Cleared so the check below passes only if the renderers event registered the stand's
        // renderer.
        BlockEntityRendererRegistry.FACTORIES.clear();
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        assertTrue(BlockEntityRendererRegistry.FACTORIES.containsKey(ModBlockEntities.CARD_DISPLAY_STAND.get()));
        use(TcgStacks.pack(TcgDataManager.SERVER.set(id("base2")).orElseThrow(), "scyther", 1));
        // Posting the game-bus tick event is what opens the reveal here.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertInstanceOf(PackRevealScreen.class, client.field_1755);
    }
}
