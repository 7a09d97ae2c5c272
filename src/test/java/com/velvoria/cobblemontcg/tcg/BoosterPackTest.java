package com.velvoria.cobblemontcg.tcg;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.TestGame;
import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.BoosterPackData;
import com.velvoria.cobblemontcg.item.ModItems;
import com.velvoria.cobblemontcg.network.ClientPacketHooks;
import com.velvoria.cobblemontcg.network.ClientboundPackOpenedPacket;
import com.velvoria.cobblemontcg.platform.util.FabricClientPayloadContext;
import com.velvoria.cobblemontcg.tcg.card.CardDefinition;
import com.velvoria.cobblemontcg.tcg.card.CardRarity;
import com.velvoria.cobblemontcg.tcg.card.CardSupertype;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.tcg.pack.PackOpener;
import com.velvoria.cobblemontcg.tcg.pack.RolledCard;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;
import com.velvoria.cobblemontcg.util.TcgStacks;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.random.RandomGenerator;

import static org.junit.jupiter.api.Assertions.*;

class BoosterPackTest {
    private static TcgSet base1() {
        return TcgDataManager.SERVER.set(Constants.id("base1")).orElseThrow();
    }

    @Test
    void usingAPackPutsElevenCardsInTheInventoryAndSendsThePull() {
        class_3222 player = TestGame.player("Opener");
        List<ClientboundPackOpenedPacket> received = new ArrayList<>();
        ClientPlayNetworking.<ClientboundPackOpenedPacket>registerGlobalReceiver(ClientboundPackOpenedPacket.TYPE,
                (payload, context) -> payload.handle(new FabricClientPayloadContext(context)));
        ClientPacketHooks.packOpened = received::add;
        player.method_31548().method_5447(0, TcgStacks.pack(base1(), "charizard", 2));
        class_1799 pack = player.method_5998(class_1268.field_5808);

        class_1271<class_1799> result = pack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);

        assertEquals(class_1269.field_5812, result.method_5467());
        assertEquals(1, pack.method_7947());
        assertTrue(player.method_7357().method_7904(ModItems.BOOSTER_PACK.get()));
        int cards = 0;
        for (int slot = 1; slot < 36; slot++) {
            cards += player.method_31548().method_5438(slot).method_7947();
        }
        assertEquals(11, cards);
        assertEquals(11, received.get(0).cards().stream().mapToInt(class_1799::method_7947).sum());
    }

    @Test
    void slotsDrawTheirRarityAndTheRareSlotIsHoloOneInThree() {
        List<RolledCard> rolls = PackOpener.roll(base1(), fixed(0));
        assertEquals(11, rolls.size());
        rolls.subList(0, 7).forEach(r -> assertEquals(CardRarity.COMMON, r.card().rarity()));
        rolls.subList(7, 10).forEach(r -> assertEquals(CardRarity.UNCOMMON, r.card().rarity()));
        assertEquals(new RolledCard(rolls.get(10).card(), true), rolls.get(10));
        assertEquals(CardRarity.RARE_HOLO, rolls.get(10).card().rarity());
        assertEquals(CardRarity.RARE, PackOpener.roll(base1(), fixed(1)).get(10).card().rarity());
    }

    @Test
    void aSlotWhoseRarityTheSetLacksDrawsFromAllItsCards() {
        TcgSet promos = TcgDataManager.SERVER.set(Constants.id("basep")).orElseThrow();
        List<RolledCard> rolls = PackOpener.roll(promos, fixed(2));
        assertEquals(11, rolls.size());
        rolls.forEach(r -> assertEquals("3", r.card().number()));
        assertFalse(rolls.get(10).holo());
    }

    @Test
    void aPackOfAnUnknownSetOrWithoutDataIsKept() {
        class_3222 player = TestGame.player("Unknown");
        class_1799 unknown = ModItems.BOOSTER_PACK.toStack();
        unknown.method_57379(ModDataComponents.BOOSTER_PACK.get(), new BoosterPackData(Constants.id("missing"), "x"));
        for (class_1799 pack : List.of(unknown, ModItems.BOOSTER_PACK.toStack())) {
            player.method_31548().method_5447(0, pack);
            assertEquals(class_1269.field_5814, pack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808).method_5467());
            assertEquals(1, pack.method_7947());
        }
        assertEquals(List.of("Unknown card set: cobblemontcg:missing"), player.messages.stream().map(class_2561::getString).toList());
        assertFalse(player.method_7357().method_7904(ModItems.BOOSTER_PACK.get()));
    }

    @Test
    void aSetFileIsLoadedUnderItsFileNameAndABrokenOneIsSkipped(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("custom.json"), """
                {"name": "Custom", "total": 2, "wrappers": ["a"], "cards": [
                {"number": "1", "name": "Energy", "rarity": "common", "supertype": "energy"}]}""");
        Files.writeString(dir.resolve("broken.json"), "{");
        TcgDataManager manager = new TcgDataManager();
        class_3300 resources = (folder, filter) -> Map.of(
                class_2960.method_60655("other", "tcg_sets/custom.json"), new class_3298(dir.resolve("custom.json")),
                class_2960.method_60655("other", "tcg_sets/broken.json"), new class_3298(dir.resolve("broken.json")));
        manager.method_25931(CompletableFuture::completedFuture, resources, null, null, Runnable::run, Runnable::run).join();

        assertEquals(1, manager.sets().size());
        TcgSet set = manager.set(Constants.id("custom")).orElseThrow();
        assertEquals(new TcgSet.Definition("Custom", 2), set.definition());
        assertEquals(new CardDefinition("1", "Energy", CardRarity.COMMON, CardSupertype.ENERGY, Optional.empty(), Optional.empty()),
                manager.card(set.id(), "1").orElseThrow());
    }

    @Test
    void cardTooltipsShowTheirLinesAndTrainersNoType() {
        TestGame.player("Reader");
        assertEquals(List.of("Charizard", "4/102 Base", "Rarity: Rare Holo", "Supertype: Pokémon", "HP: 120", "Type: Fire", "Holo"),
                TestGame.tooltip(TcgStacks.card(base1(), "4", true), class_1836.field_41070));
        assertEquals(List.of("Bill", "91/102 Base", "Rarity: Common", "Supertype: Trainer"),
                TestGame.tooltip(TcgStacks.card(base1(), "91", false), class_1836.field_41070));
        assertEquals(List.of("Base Booster Pack", "Use to open", "cobblemontcg:base1 / charizard"),
                TestGame.tooltip(TcgStacks.pack(base1(), "charizard", 1), class_1836.field_41071));
    }

    private static RandomGenerator fixed(int value) {
        return new RandomGenerator() {
            public long nextLong() {
                return value;
            }

            public int nextInt(int bound) {
                return Math.min(value, bound - 1);
            }
        };
    }
}
