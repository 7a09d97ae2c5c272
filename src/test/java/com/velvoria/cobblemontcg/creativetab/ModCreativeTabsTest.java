/*
 * Checks creative tab contents against the loaded sets: tab 1 belongs to base1, and tab 0 holds
 * the general items plus any set without its own tab. A reload that drops base1 empties its tab.
 */
package com.velvoria.cobblemontcg.creativetab;

import com.velvoria.cobblemontcg.TestGame;
import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.BoosterPackData;
import com.velvoria.cobblemontcg.component.custom.TcgCardData;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import host.Start;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static com.velvoria.cobblemontcg.Constants.id;
import static org.junit.jupiter.api.Assertions.*;

class ModCreativeTabsTest {
    private static List<class_1799> entries(int tab) {
        // Builds the tab's contents before reading them, so the entries reflect the sets loaded
        // now.
        class_1761 group = ModCreativeTabs.all().get(tab).get();
        group.method_47306(null);
        return List.copyOf(group.method_47313());
    }

    @Test
    void eachShippedSetHasItsTabAndTheGeneralTabTheRest() {
        TestGame.player("Creative");
        class_1799 icon = ModCreativeTabs.all().get(1).get().method_7747();
        assertEquals(new BoosterPackData(id("base1"), "charizard"), icon.method_57824(ModDataComponents.BOOSTER_PACK.get()));
        assertEquals(new class_9280(1000), icon.method_57824(class_9334.field_49637));
        List<class_1799> base1 = entries(1);
        // Three pack stacks come first, then seven cards; index 3 is holo card 4 and index 5 is a
        // non-holo card.
        assertEquals(3 + 7, base1.size());
        assertEquals("charizard", base1.get(0).method_57824(ModDataComponents.BOOSTER_PACK.get()).variant());
        assertEquals(new TcgCardData(id("base1"), "4", true), base1.get(3).method_57824(ModDataComponents.TCG_CARD.get()));
        assertFalse(base1.get(5).method_57824(ModDataComponents.TCG_CARD.get()).holo());
        // With only the shipped sets loaded, the general tab holds just these three entries.
        assertEquals(List.of("Card Binder", "Card Dealer Table", "Card Display Stand"), entries(0).stream().map(s -> s.method_7964().getString()).toList());
    }

    @Test
    void aSetAddedByADataPackJoinsTheGeneralTabAndAMissingShippedSetLeavesItsTabEmpty(@TempDir Path dir) throws Exception {
        TestGame.player("Creative");
        Files.writeString(dir.resolve("extra.json"), """
                {"name": "Extra", "total": 1, "wrappers": ["a"], "cards": [{"number": "1", "name": "X", "rarity": "common", "supertype": "trainer"}]}""");
        // A one-resource manager; its namespace, other, is dropped when the set id is made.
        class_3300 resources = (folder, filter) -> java.util.Map.of(class_2960.method_60655("other", "tcg_sets/extra.json"), new class_3298(dir.resolve("extra.json")));
        try {
            // The synchronizer returns its input already completed and both executors run inline,
            // so the reload finishes on this thread and replaces base1.
            TcgDataManager.SERVER.method_25931(CompletableFuture::completedFuture, resources, null, null, Runnable::run, Runnable::run).join();
            // 5 = the three general entries plus the extra set's single pack and single card.
            assertEquals(5, entries(0).size());
            assertEquals(List.of(), entries(1));
        } finally {
            // Reloads the data folder from the test resources, so later tests find base1 again.
            ResourceManagerHelper.get(class_3264.field_14190).reload(Path.of(Start.class.getResource("/data").toURI()));
        }
    }
}
