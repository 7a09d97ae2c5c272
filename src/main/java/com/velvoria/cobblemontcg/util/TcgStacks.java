/*
 * Builds booster-pack and card stacks, each tagged with a data component that records the set id
 * plus the pack wrapper, or the card number and holo flag. Only the id is stored, and neither the
 * wrapper nor the number is checked against the set.
 */
package com.velvoria.cobblemontcg.util;

import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.BoosterPackData;
import com.velvoria.cobblemontcg.component.custom.TcgCardData;
import com.velvoria.cobblemontcg.item.ModItems;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;

import net.minecraft.class_1799;

/**
 * Builds pack and card stacks with their data components.
 */
public class TcgStacks {
    public static class_1799 pack(TcgSet set, String wrapper, int count) {
        class_1799 stack = new class_1799(ModItems.BOOSTER_PACK.get(), count);
        stack.method_57379(ModDataComponents.BOOSTER_PACK.get(), new BoosterPackData(set.id(), wrapper));
        return stack;
    }

    public static class_1799 card(TcgSet set, String number, boolean holo) {
        class_1799 stack = ModItems.TCG_CARD.toStack();
        stack.method_57379(ModDataComponents.TCG_CARD.get(), new TcgCardData(set.id(), number, holo));
        return stack;
    }
}
