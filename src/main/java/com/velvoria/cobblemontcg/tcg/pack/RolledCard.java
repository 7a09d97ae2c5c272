/*
 * Pairs a rolled CardDefinition with whether that copy came out holo.
 */
package com.velvoria.cobblemontcg.tcg.pack;

import com.velvoria.cobblemontcg.tcg.card.CardDefinition;

public record RolledCard(CardDefinition card, boolean holo) {
}
