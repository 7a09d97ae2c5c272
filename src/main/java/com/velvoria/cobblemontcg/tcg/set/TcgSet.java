package com.velvoria.cobblemontcg.tcg.set;

import com.velvoria.cobblemontcg.tcg.card.CardDefinition;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_2960;

/**
 * A card set loaded from a data pack: its name and printed card total, the pack wrappers it comes
 * in, and the cards it holds.
 */
public record TcgSet(class_2960 id, Definition definition, List<String> wrappers, List<CardDefinition> cards) {
    public Optional<CardDefinition> card(String number) {
        // A linear scan where the first match wins if a number is listed twice. Numbers compare as
        // strings, so "4" and "04" differ.
        return cards.stream().filter(card -> card.number().equals(number)).findFirst();
    }

    public record Definition(String name, int total) {
    }
}
