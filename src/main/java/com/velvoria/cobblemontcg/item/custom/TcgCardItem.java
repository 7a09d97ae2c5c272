/*
 * Displays a trading card stack from its TCG_CARD component (set id, card number, holo flag) by
 * looking it up in TcgDataManager.forDisplay(). The name is the card's name coloured by its
 * rarity, or the item's default name if the lookup fails. The tooltip shows the number out of the
 * set total and the set name, then rarity, supertype, optional HP, elemental type for
 * non-trainers, and a holo marker. The name goes through the manager's card(setId, number). The
 * tooltip looks up the set first, then the card, because it also needs the set's definition.
 */
package com.velvoria.cobblemontcg.item.custom;

import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.TcgCardData;
import com.velvoria.cobblemontcg.tcg.card.CardDefinition;
import com.velvoria.cobblemontcg.tcg.card.CardSupertype;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * TCG card item: carries the {@link ModDataComponents#TCG_CARD} data component
 * (set id, card number, holo). Name and tooltip resolve the card through the
 * display snapshot; an unknown (set, card) shows "unknown card".
 */
public class TcgCardItem extends class_1792 {

    /**
     * Each tooltip line adds a suffix such as "number", "rarity" or "hp" to this prefix.
     */
    private static final String TOOLTIP = "tooltip.cobblemontcg.card.";

    public TcgCardItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // An empty lookup, from a missing component or an unknown card, falls back to the default
        // item name.
        return lookup(stack)
                .<class_2561>map(card -> class_2561.method_43470(card.name()).method_27692(card.rarity().color()))
                .orElseGet(() -> super.method_7864(stack));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 tooltipContext, List<class_2561> tooltip, class_1836 tooltipFlag) {
        TcgCardData data = stack.method_57824(ModDataComponents.TCG_CARD.get());
        // Without a component the tooltip gets no lines at all, not even the unknown line.
        if (data == null) {
            return;
        }
        Optional<TcgSet> set = TcgDataManager.forDisplay().set(data.setId());
        // Through flatMap, an unknown set gives an empty card without calling card() on anything.
        Optional<CardDefinition> card = set.flatMap(s -> s.card(data.cardNumber()));
        if (set.isEmpty() || card.isEmpty()) {
            tooltip.add(class_2561.method_43471(TOOLTIP + "unknown").method_27692(class_124.field_1061));
            return;
        }

        CardDefinition definition = card.get();
        // For example, card 4 of a set with total 102 named "Base" fills the template with 4, 102
        // and Base.
        tooltip.add(class_2561.method_43469(TOOLTIP + "number",
                        definition.number(), set.get().definition().total(), set.get().definition().name())
                .method_27692(class_124.field_1080));
        // The rarity name is its own translatable text in the rarity's colour, nested inside the
        // gray line.
        tooltip.add(class_2561.method_43469(TOOLTIP + "rarity",
                        class_2561.method_43471(definition.rarity().translationKey()).method_27692(definition.rarity().color()))
                .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43469(TOOLTIP + "supertype", class_2561.method_43471(definition.supertype().translationKey()))
                .method_27692(class_124.field_1080));
        // The HP line appears only when the definition has an HP value.
        definition.hp().ifPresent(hp -> tooltip.add(
                class_2561.method_43469(TOOLTIP + "hp", hp).method_27692(class_124.field_1080)));
        // Trainers have no elemental type — skip the line.
        if (definition.supertype() != CardSupertype.TRAINER) {
            // Even for non-trainers, the type line is added only if the definition has a type.
            definition.type().ifPresent(type ->
                    tooltip.add(class_2561.method_43469(TOOLTIP + "type", typeName(type)).method_27692(class_124.field_1080)));
        }
        // The holo flag comes from the stack's component, not the card definition, so the same
        // card can show either way.
        if (data.holo()) {
            tooltip.add(class_2561.method_43471(TOOLTIP + "holo").method_27692(class_124.field_1065));
        }
    }

    private static Optional<CardDefinition> lookup(class_1799 stack) {
        TcgCardData data = stack.method_57824(ModDataComponents.TCG_CARD.get());
        return data == null ? Optional.empty() : TcgDataManager.forDisplay().card(data.setId(), data.cardNumber());
    }

    /** Localized type name, capitalized fallback for custom types without a translation. */
    private static class_5250 typeName(String type) {
        // An empty type stays empty, because substring(0, 1) would throw on it; "fire" becomes
        // "Fire".
        String fallback = type.isEmpty() ? type : type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1);
        // The fallback is shown when "type.cobblemontcg.<type>" has no translation.
        return class_2561.method_48321("type.cobblemontcg." + type, fallback);
    }
}
