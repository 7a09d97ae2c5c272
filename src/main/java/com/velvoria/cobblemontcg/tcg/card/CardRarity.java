package com.velvoria.cobblemontcg.tcg.card;

import java.util.Locale;

import net.minecraft.class_124;

/**
 * The rarity printed on a card; it picks the pack slot a card is drawn in and its name colour.
 */
public enum CardRarity {
    /**
     * Only RARE_HOLO passes true. PackOpener marks a drawn card holo from this flag, so any new
     * holo rarity needs true here.
     */
    COMMON(class_124.field_1068, false),
    UNCOMMON(class_124.field_1060, false),
    RARE(class_124.field_1078, false),
    RARE_HOLO(class_124.field_1065, true),
    PROMO(class_124.field_1076, false);

    private final class_124 color;
    private final boolean holo;

    CardRarity(class_124 color, boolean holo) {
        this.color = color;
        this.holo = holo;
    }

    public class_124 color() {
        return color;
    }

    public boolean isHolo() {
        return holo;
    }

    /**
     * E.g. RARE_HOLO -> rarity.cobblemontcg.rare_holo. Locale.ROOT keeps the key the same whatever
     * the default locale is.
     */
    public String translationKey() {
        return "rarity.cobblemontcg." + name().toLowerCase(Locale.ROOT);
    }
}
