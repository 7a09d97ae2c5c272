/*
 * The three card kinds, each with a translation key under supertype.cobblemontcg.
 */
package com.velvoria.cobblemontcg.tcg.card;

import java.util.Locale;

public enum CardSupertype {
    POKEMON,
    TRAINER,
    ENERGY;

    public String translationKey() {
        return "supertype.cobblemontcg." + name().toLowerCase(Locale.ROOT);
    }
}
