package com.velvoria.cobblemontcg.tcg.card;

import java.util.Optional;

/**
 * One card of a set, as its set file lists it. HP and type are absent for trainers and energy.
 */
public record CardDefinition(String number, String name, CardRarity rarity, CardSupertype supertype,
                             Optional<Integer> hp, Optional<String> type) {
}
