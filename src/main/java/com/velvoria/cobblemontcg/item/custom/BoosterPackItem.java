/*
 * Lets a player open a booster pack whose set and wrapper variant are stored in the BOOSTER_PACK
 * data component. On use, the server looks up the set in TcgDataManager.SERVER, passes it and the
 * variant to PackOpener.open, starts a cooldown and removes one pack. The client side only returns
 * early. Name and tooltip look up the set through TcgDataManager.forDisplay() instead. A missing
 * component or an unresolved set falls back to the plain item name and a red unknown-set tooltip
 * line.
 */
package com.velvoria.cobblemontcg.item.custom;

import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.BoosterPackData;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.tcg.pack.PackOpener;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Booster pack: use the item to open. Looks up the set, runs
 * {@link PackOpener#open}, sets a cooldown, and consumes one. Name and
 * tooltip resolve the set through the display snapshot.
 *
 * Pack identity (set id + wrapper variant) is the {@link ModDataComponents#BOOSTER_PACK}
 * data component.
 */
public class BoosterPackItem extends class_1792 {

    /**
     * At 20 ticks per second this is half a second before the same player can open another pack.
     */
    private static final int OPEN_COOLDOWN_TICKS = 10;

    public BoosterPackItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        BoosterPackData data = stack.method_57824(ModDataComponents.BOOSTER_PACK.get());
        // A stack with no pack identity can't be opened, so the method returns before any lookup
        // and nothing is consumed.
        if (data == null) {
            return class_1271.method_22431(stack);
        }
        // The opening, cooldown and consumption below happen only on the server; the client
        // returns here.
        if (level.method_8608()) {
            return class_1271.method_22427(stack);
        }

        // Opening uses the server's loaded data, not the display snapshot. For an id the server
        // doesn't know, the player gets an action-bar message naming the id and keeps the pack.
        Optional<TcgSet> set = TcgDataManager.SERVER.set(data.setId());
        if (set.isEmpty()) {
            player.method_7353(
                    class_2561.method_43469("message.cobblemontcg.unknown_set", data.setId().toString()).method_27692(class_124.field_1061),
                    true);
            return class_1271.method_22431(stack);
        }

        // This line is reached only on the server, so the player is cast to the server-side player
        // type that PackOpener.open takes.
        PackOpener.open((class_3222) player, set.get(), data.variant());
        // The cooldown and the consumption come after open, so if open throws, the pack is not
        // consumed.
        player.method_7357().method_7906(this, OPEN_COOLDOWN_TICKS);
        stack.method_57008(1, player);
        return class_1271.method_22427(stack);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        BoosterPackData data = stack.method_57824(ModDataComponents.BOOSTER_PACK.get());
        if (data != null) {
            Optional<TcgSet> set = TcgDataManager.forDisplay().set(data.setId());
            if (set.isPresent()) {
                // The key is the item's own translation key plus ".named", filled with the set's
                // display name.
                return class_2561.method_43469(method_7876() + ".named", set.get().definition().name());
            }
        }
        return super.method_7864(stack);
    }


    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 tooltipContext, List<class_2561> tooltip, class_1836 tooltipFlag) {
        BoosterPackData data = stack.method_57824(ModDataComponents.BOOSTER_PACK.get());
        // A missing component and an unknown set give the same single red line, with no open hint.
        if (data == null || TcgDataManager.forDisplay().set(data.setId()).isEmpty()) {
            tooltip.add(class_2561.method_43471("tooltip.cobblemontcg.unknown_set").method_27692(class_124.field_1061));
            return;
        }
        tooltip.add(class_2561.method_43471("tooltip.cobblemontcg.booster_pack.open").method_27692(class_124.field_1080));
        // Advanced tooltips add the raw identity; for example, a base1 icon pack from the creative
        // tab shows its set id, " / ", then "charizard".
        if (tooltipFlag.method_8035()) {
            tooltip.add(class_2561.method_43470(data.setId() + " / " + data.variant()).method_27692(class_124.field_1063));
        }
    }
}
