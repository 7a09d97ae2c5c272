/*
 * Loads every card set during a data reload and answers lookups by set id and card number. The
 * prepare executor reads and parses the files, the map passes through the reload synchronizer, and
 * the apply executor swaps it in, so readers see either the whole old map or the whole new one. A
 * single shared instance serves both server and display code.
 */
package com.velvoria.cobblemontcg.tcg.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.tcg.card.CardDefinition;
import com.velvoria.cobblemontcg.tcg.card.CardRarity;
import com.velvoria.cobblemontcg.tcg.card.CardSupertype;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;

/**
 * The card sets of the loaded data packs, one JSON file per set under data/<namespace>/tcg_sets.
 * A reload replaces every set at once.
 */
public class TcgDataManager implements class_3302 {
    public static final TcgDataManager SERVER = new TcgDataManager();
    private static final String FOLDER = "tcg_sets";

    /**
     * Replaced as a whole on each reload and never changed in place; it is empty before the first
     * reload, so any lookup then finds nothing.
     */
    private Map<class_2960, TcgSet> sets = Map.of();

    /**
     * The sets that names, tooltips and tabs show. There is no client copy of the set data, so
     * this is the loaded server snapshot.
     */
    public static TcgDataManager forDisplay() {
        return SERVER;
    }

    public Optional<TcgSet> set(class_2960 id) {
        return Optional.ofNullable(sets.get(id));
    }

    public Collection<TcgSet> sets() {
        // A view of the current map, in the order the files were loaded; a later reload swaps in a
        // new map, and a view returned earlier still shows the old sets.
        return sets.values();
    }

    /**
     * Empty if the set or a card with that number is missing; when numbers repeat, the first card
     * listed wins.
     */
    public Optional<CardDefinition> card(class_2960 setId, String number) {
        return set(setId).flatMap(set -> set.card(number));
    }

    @Override
    public CompletableFuture<Void> method_25931(class_3302.class_4045 synchronizer, class_3300 manager, class_3695 prepareProfiler,
                                                class_3695 applyProfiler, Executor prepareExecutor, Executor applyExecutor) {
        return CompletableFuture.supplyAsync(() -> load(manager), prepareExecutor)
                .thenCompose(synchronizer::method_18352)
                .thenAcceptAsync(loaded -> sets = loaded, applyExecutor);
    }

    private static Map<class_2960, TcgSet> load(class_3300 manager) {
        Map<class_2960, TcgSet> loaded = new LinkedHashMap<>();
        manager.method_14488(FOLDER, file -> file.method_12832().endsWith(".json")).forEach((file, resource) -> {
            String path = file.method_12832();
            // The set id is the file name in the mod's namespace, e.g. tcg_sets/base1.json -> cobblemontcg:base1.
            class_2960 id = Constants.id(path.substring(FOLDER.length() + 1, path.length() - ".json".length()));
            try (Reader reader = resource.method_43039()) {
                // A missing required key, an unknown rarity or supertype, or a root that is not an
                // object throws a RuntimeException, so a bad set never goes into the map
                // half-parsed.
                loaded.put(id, parse(id, JsonParser.parseReader(reader).getAsJsonObject()));
            } catch (IOException | RuntimeException e) {
                // One broken file leaves the other sets loaded.
                Constants.LOG.error("Could not load card set {} from {}", id, file, e);
            }
        });
        Constants.LOG.info("Loaded {} card sets.", loaded.size());
        return loaded;
    }

    private static TcgSet parse(class_2960 id, JsonObject json) {
        // Required keys are wrappers, cards, and each card's number, name, rarity and supertype.
        // Rarity and supertype match in any case, so rare_holo becomes RARE_HOLO. An absent hp or
        // type key gives an empty Optional.
        List<String> wrappers = json.getAsJsonArray("wrappers").asList().stream().map(JsonElement::getAsString).toList();
        List<CardDefinition> cards = json.getAsJsonArray("cards").asList().stream().map(JsonElement::getAsJsonObject)
                .map(card -> new CardDefinition(
                        card.get("number").getAsString(),
                        card.get("name").getAsString(),
                        CardRarity.valueOf(card.get("rarity").getAsString().toUpperCase(Locale.ROOT)),
                        CardSupertype.valueOf(card.get("supertype").getAsString().toUpperCase(Locale.ROOT)),
                        Optional.ofNullable(card.get("hp")).map(JsonElement::getAsInt),
                        Optional.ofNullable(card.get("type")).map(JsonElement::getAsString)))
                .toList();
        return new TcgSet(id, new TcgSet.Definition(json.get("name").getAsString(), json.get("total").getAsInt()), wrappers, cards);
    }
}
