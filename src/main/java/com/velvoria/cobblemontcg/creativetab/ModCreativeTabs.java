package com.velvoria.cobblemontcg.creativetab;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.block.ModBlocks;
import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.BoosterPackData;
import com.velvoria.cobblemontcg.item.ModItems;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.platform.util.CreativeTabOutput;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;
import com.velvoria.cobblemontcg.tcg.card.CardDefinition;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;
import com.velvoria.cobblemontcg.util.TcgStacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

/**
 * Mod creative tabs: one tab per shipped set plus a general catch-all tab.
 * Each set tab's icon is one of its set's wrappers as a booster pack item;
 * each set tab's entries are every wrapper (as a booster pack) plus every
 * card from its set.
 *
 * If a shipped set doesn't resolve, its tab is still registered, just
 * with no entries.
 */
public class ModCreativeTabs {

    /**
     * A shipped set that gets its own tab: the set's path, the wrapper
     * shown on the tab icon, and the custom model data value applied to
     * that icon.
     */
    private record ShippedSet(String path, String iconWrapper, int modelDataBase) {
        /**
         * The resource location is built by Constants.id from the set path, so it must match the
         * id TcgDataManager reports for that set.
         */
        class_2960 id() {
            return Constants.id(path);
        }
    }

    /**
     * The list order fixes the tab order, so tabs do not follow modelDataBase. Basep is listed
     * last but has value 3000, between base2 and base3.
     */
    private static final List<ShippedSet> SHIPPED = List.of(
            new ShippedSet("base1", "charizard", 1_000),
            new ShippedSet("base2", "scyther", 2_000),
            new ShippedSet("base3", "aerodactyl", 4_000),
            new ShippedSet("base4", "mewtwo", 5_000),
            new ShippedSet("base5", "dark_charizard", 6_000),
            new ShippedSet("basep", "pikachu", 3_000)
    );

    /**
     * This set decides which sets the general tab leaves out. A set path missing from SHIPPED
     * shows up in the general tab instead of getting its own tab.
     */
    private static final Set<class_2960> SHIPPED_IDS =
            SHIPPED.stream().map(ShippedSet::id).collect(Collectors.toSet());

    /**
     * The general tab: card binder, card dealer table and card display
     * stand, then every wrapper/card from every set that doesn't already
     * have its own tab below.
     */
    public static final RegistryHandler<class_1761, class_1761> TAB = Services.REGISTRY.registerCreativeTab(
            "cobblemontcg",
            ModItems.BOOSTER_PACK::toStack,
            class_2561.method_43471("itemGroup.cobblemontcg"),
            (output, parameters) -> {
                // The binder, dealer table and display stand always come first in the general tab,
                // even when no set resolves.
                output.accept(ModItems.CARD_BINDER.toStack());
                output.accept(ModBlocks.CARD_DEALER_TABLE_ITEM.toStack());
                output.accept(ModBlocks.CARD_DISPLAY_STAND_ITEM.toStack());
                for (TcgSet set : TcgDataManager.forDisplay().sets()) {
                    // Checking against SHIPPED_IDS keeps each shipped set's packs and cards out of
                    // the general tab, so they are not listed twice.
                    if (SHIPPED_IDS.contains(set.id())) {
                        continue; // gets its own tab below instead
                    }
                    addSet(output, set);
                }
            }
    );

    /** One tab per shipped set, in {@link #SHIPPED} order. */
    public static final List<RegistryHandler<class_1761, class_1761>> SET_TABS = registerSetTabs();

    /**
     * Registers all per-set tabs. The set is looked up from
     * {@link TcgDataManager#forDisplay()} each time a tab is filled, so a
     * set that doesn't resolve just leaves its tab empty.
     */
    private static List<RegistryHandler<class_1761, class_1761>> registerSetTabs() {
        // Every registration is made here while the class initializes, so SET_TABS must be built
        // before all() is called.
        List<RegistryHandler<class_1761, class_1761>> tabs = new ArrayList<>();
        for (ShippedSet shipped : SHIPPED) {
            // The tab id is "cobblemontcg_" plus the set path, for example "cobblemontcg_base1",
            // and the translation key follows the same pattern.
            tabs.add(Services.REGISTRY.registerCreativeTab(
                    "cobblemontcg_" + shipped.path(),
                    () -> icon(shipped),
                    class_2561.method_43471("itemGroup.cobblemontcg." + shipped.path()),
                    (output, parameters) -> TcgDataManager.forDisplay().set(shipped.id()).ifPresent(set -> addSet(output, set))
            ));
        }
        // The returned list is unmodifiable, so SET_TABS cannot be changed after registration.
        return List.copyOf(tabs);
    }

    private static class_1799 icon(ShippedSet shipped) {
        class_1799 stack = ModItems.BOOSTER_PACK.toStack();
        // The icon carries a real pack component, so its name and tooltip resolve the same way a
        // normal pack would.
        stack.method_57379(ModDataComponents.BOOSTER_PACK.get(), new BoosterPackData(shipped.id(), shipped.iconWrapper()));
        // The icon's custom model data selects the model for its wrapper.
        stack.method_57379(class_9334.field_49637, new class_9280(shipped.modelDataBase()));
        return stack;
    }

    private static void addSet(CreativeTabOutput output, TcgSet set) {
        for (String wrapper : set.wrappers()) {
            // Every wrapper is added as a stack of one, in the order the set lists them, before
            // any cards.
            output.accept(TcgStacks.pack(set, wrapper, 1));
        }
        for (CardDefinition card : set.cards()) {
            // Each card stack is holo exactly when its rarity is holo, so a non-holo copy of a
            // holo-rarity card never appears in a tab.
            output.accept(TcgStacks.card(set, card.number(), card.rarity().isHolo()));
        }
    }

    /** All tabs, general tab first. */
    public static List<RegistryHandler<class_1761, class_1761>> all() {
        // A new mutable list is built on every call, so callers may change it without affecting
        // TAB or SET_TABS.
        List<RegistryHandler<class_1761, class_1761>> tabs = new ArrayList<>();
        tabs.add(TAB);
        tabs.addAll(SET_TABS);
        return tabs;
    }

    public static void init() {
        Constants.LOG.info("Registering creative tabs.");
    }

}
