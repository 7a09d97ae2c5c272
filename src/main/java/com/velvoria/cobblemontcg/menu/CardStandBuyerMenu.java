/*
 * Menu a shopper sees at a stand. It shows the card and the price item in read-only slots above
 * the player's inventory. It syncs two numbers: the price amount and how much of the price item
 * this player holds. Button 0 asks the stand to complete a purchase.
 */
package com.velvoria.cobblemontcg.menu;

import com.velvoria.cobblemontcg.block.entity.CardDisplayStandBlockEntity;

import java.util.Locale;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * A shopper's menu: slot 0 the card, slot 1 the price item, both read-only. Button 0 buys.
 */
public class CardStandBuyerMenu extends CardStandMenu {
    public CardStandBuyerMenu(int containerId, class_1661 inventory) {
        this(containerId, inventory, null);
    }

    public CardStandBuyerMenu(int containerId, class_1661 inventory, @Nullable CardDisplayStandBlockEntity stand) {
        super(ModMenuTypes.CARD_STAND_BUYER.get(), containerId, inventory, stand, 2);
        // On the client these slots read from one-slot placeholder containers, and slot sync fills
        // in their contents.
        method_7621(shownSlot(stand == null ? new class_1277(1) : stand.stock(), 8, 32));
        method_7621(shownSlot(stand == null ? new class_1277(1) : stand.price(), 60, 64));
        addPlayerInventory();
    }

    public class_1799 card() {
        return method_7611(0).method_7677();
    }

    public class_1799 priceItem() {
        return method_7611(1).method_7677();
    }

    public int priceAmount() {
        return data(0);
    }

    /** How much of the price item the buyer holds. */
    public int payment() {
        return data(1);
    }

    @Override
    protected int serverData(int index) {
        // Index 0 is the stand's price; any other index counts the price item in this player's
        // inventory.
        return index == 0 ? stand.priceAmount() : CardDisplayStandBlockEntity.countPayment(inventory, stand.priceItem());
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (id != 0) {
            return false;
        }
        // The purchase result's name, lowercased, picks the translation key shown in the action
        // bar.
        CardDisplayStandBlockEntity.Purchase result = stand.buy((class_3222) player);
        player.method_7353(class_2561.method_43471("message.cobblemontcg.card_display_stand." + result.name().toLowerCase(Locale.ROOT)), true);
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Shift-clicking moves nothing in this menu.
        return class_1799.field_8037;
    }
}
