/*
 * Tests booster packs end to end. Using a pack adds eleven cards and sends them to the client
 * hook, and PackOpener.roll fills each slot by rarity. Packs with an unknown set or no data stay
 * unopened, TcgDataManager keys set files by file name, and cards and packs show set tooltip
 * lines. fixed(n) makes the rolls repeatable.
 */
package com.velvoria.cobblemontcg.tcg;

import com.velvoria.cobblemontcg.TestGame;
import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.BoosterPackData;
import com.velvoria.cobblemontcg.item.ModItems;
import com.velvoria.cobblemontcg.network.ClientPacketHooks;
import com.velvoria.cobblemontcg.network.ClientboundPackOpenedPacket;
import com.velvoria.cobblemontcg.tcg.card.CardRarity;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.tcg.pack.PackOpener;
import com.velvoria.cobblemontcg.tcg.pack.RolledCard;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;
import com.velvoria.cobblemontcg.util.TcgStacks;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.random.RandomGenerator;

import static com.velvoria.cobblemontcg.Constants.id;
import static org.junit.jupiter.api.Assertions.*;

class BoosterPackTest {
    private final class_3222 player = TestGame.player("Opener");
    /**
     * Read from TcgDataManager.SERVER each time a test instance is built, so the server's set data
     * must already be loaded; otherwise orElseThrow fails construction.
     */
    private final TcgSet base1 = TcgDataManager.SERVER.set(id("base1")).orElseThrow();

    private class_1269 use(class_1799 pack) {
        player.method_31548().method_5447(0, pack);
        return pack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808).method_5467();
    }

    @Test
    void usingAPackPutsElevenCardsInTheInventoryAndSendsThePull() {
        List<ClientboundPackOpenedPacket> received = new ArrayList<>();
        ClientPacketHooks.packOpened = received::add;
        // The stack holds two packs, so one use must leave exactly one.
        class_1799 pack = TcgStacks.pack(base1, "charizard", 2);
        assertEquals(class_1269.field_5812, use(pack));
        assertEquals(1, pack.method_7947());
        assertTrue(player.method_7357().method_7904(ModItems.BOOSTER_PACK.get()));
        // Slot 0 still holds the remaining pack, so it is skipped; all the other slots together
        // must hold the eleven cards.
        assertEquals(11, player.method_31548().field_7547.stream().skip(1).mapToInt(class_1799::method_7947).sum());
        assertEquals(11, received.get(0).cards().stream().mapToInt(class_1799::method_7947).sum());
    }

    @Test
    void slotsDrawTheirRarityTheRareSlotIsSometimesHoloAndALackingRarityDrawsFromAll() {
        // With fixed(0) every bounded draw is 0, giving seven commons, three uncommons, then card
        // 4 as holo in the rare slot; fixed(1) makes that slot give card 20 without holo.
        List<RolledCard> rolls = PackOpener.roll(base1, fixed(0));
        assertEquals(11, rolls.size());
        rolls.subList(0, 7).forEach(r -> assertEquals(CardRarity.COMMON, r.card().rarity()));
        rolls.subList(7, 10).forEach(r -> assertEquals(CardRarity.UNCOMMON, r.card().rarity()));
        assertEquals(new RolledCard(base1.card("4").orElseThrow(), true), rolls.get(10));
        assertEquals(new RolledCard(base1.card("20").orElseThrow(), false), PackOpener.roll(base1, fixed(1)).get(10));
        TcgSet promos = TcgDataManager.SERVER.set(id("basep")).orElseThrow();
        PackOpener.roll(promos, fixed(2)).forEach(r -> assertEquals("3", r.card().number()));
    }

    @Test
    void aPackOfAnUnknownSetOrWithoutDataIsKept() {
        class_1799 unknown = ModItems.BOOSTER_PACK.toStack();
        unknown.method_57379(ModDataComponents.BOOSTER_PACK.get(), new BoosterPackData(id("missing"), "x"));
        // Both a pack naming a set that does not exist and a bare pack with no component must give
        // class_1269.field_5814. Only the first use's message is checked.
        assertEquals(class_1269.field_5814, use(unknown));
        assertEquals(class_1269.field_5814, use(ModItems.BOOSTER_PACK.toStack()));
        assertEquals(1, unknown.method_7947());
        assertEquals("Unknown card set: cobblemontcg:missing", player.messages.get(0).getString());
        assertFalse(player.method_7357().method_7904(ModItems.BOOSTER_PACK.get()));
    }

    @Test
    void aSetFileIsLoadedUnderItsFileNameAndABrokenOneIsSkipped(@TempDir Path dir) throws Exception {
        // The file holds one energy card with no hp field; the resource id given below, not the
        // name inside the file, decides the set's key.
        Files.writeString(dir.resolve("a.json"), """
                {"name": "Custom", "total": 2, "wrappers": ["a"], "cards": [{"number": "1", "name": "Energy", "rarity": "common", "supertype": "energy"}]}""");
        Files.writeString(dir.resolve("b.json"), "{");
        TcgDataManager manager = new TcgDataManager();
        // The lookup ignores folder and filter and returns both files under namespace other, yet
        // the set is found as id("custom"): the file name gives the path, and the mod's namespace
        // gives the key.
        class_3300 resources = (folder, filter) -> Map.of(class_2960.method_60655("other", "tcg_sets/custom.json"), new class_3298(dir.resolve("a.json")),
                class_2960.method_60655("other", "tcg_sets/broken.json"), new class_3298(dir.resolve("b.json")));
        // The completed-future barrier and the Runnable::run executors keep the whole reload on
        // this thread, and join rethrows any failure. The malformed b.json must be skipped, which
        // leaves one set.
        manager.method_25931(CompletableFuture::completedFuture, resources, null, null, Runnable::run, Runnable::run).join();
        assertEquals(1, manager.sets().size());
        assertEquals(new TcgSet.Definition("Custom", 2), manager.set(id("custom")).orElseThrow().definition());
        assertEquals(Optional.empty(), manager.card(id("custom"), "1").orElseThrow().hp());
    }

    @Test
    void cardTooltipsShowTheirLinesAndTrainersNoType() {
        // The Pokémon card lists HP, Type and, since it is holo, a Holo line; the trainer card's
        // lines stop after Supertype.
        assertEquals(List.of("Charizard", "4/102 Base", "Rarity: Rare Holo", "Supertype: Pokémon", "HP: 120", "Type: Fire", "Holo"),
                TestGame.tooltip(TcgStacks.card(base1, "4", true), class_1836.field_41070));
        assertEquals(List.of("Bill", "91/102 Base", "Rarity: Common", "Supertype: Trainer"),
                TestGame.tooltip(TcgStacks.card(base1, "91", false), class_1836.field_41070));
        assertEquals(List.of("Base Booster Pack", "Use to open", "cobblemontcg:base1 / charizard"),
                TestGame.tooltip(TcgStacks.pack(base1, "charizard", 1), class_1836.field_41071));
    }

    /**
     * Only nextLong and nextInt(bound) are overridden; all other draws fall back to
     * RandomGenerator's defaults, which are built on nextLong. nextInt clamps to bound - 1, so
     * fixed(2) with bound 2 gives 1.
     */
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
