/*
 * Menu the stand's owner uses to stock and price it. Slot 0 edits the stand's card stock directly.
 * Slot 1 edits the stand's price container through setPriceItem. Slot 2 mirrors the till's first
 * entry from a local container that is refreshed before each sync. The price amount, the till's
 * entry count and the till total are synced numbers, and the menu closes for anyone who is not the
 * owner.
 */
package com.velvoria.cobblemontcg.menu;

import com.velvoria.cobblemontcg.block.entity.CardDisplayStandBlockEntity;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

/**
 * The owner's menu: slot 0 the card for sale, slot 1 the price item (a ghost slot), slot 2 the
 * till's first entry. Button 0 collects the till; button 100 + n sets the price amount to n.
 */
public class CardStandOwnerMenu extends CardStandMenu {
    private final class_1277 price;
    private final class_1277 tillShown = new class_1277(1);

    public CardStandOwnerMenu(int containerId, class_1661 inventory) {
        this(containerId, inventory, null);
    }

    public CardStandOwnerMenu(int containerId, class_1661 inventory, @Nullable CardDisplayStandBlockEntity stand) {
        super(ModMenuTypes.CARD_STAND_OWNER.get(), containerId, inventory, stand, 3);
        // On the server this is the stand's own price container, so changes apply to the stand
        // immediately.
        this.price = stand == null ? new class_1277(1) : stand.price();
        method_7621(new class_1735(stand == null ? new class_1277(1) : stand.stock(), 0, 8, 32) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return CardBinderMenu.isCard(stack);
            }
        });
        method_7621(shownSlot(price, 60, 32));
        method_7621(shownSlot(tillShown, 60, 76));
        addPlayerInventory();
    }

    public int priceAmount() {
        return data(0);
    }

    public int tillKinds() {
        return data(1);
    }

    public int tillTotal() {
        return data(2);
    }

    @Override
    protected int serverData(int index) {
        return switch (index) {
            case 0 -> stand.priceAmount();
            // Index 1 is the number of till entries, and any other index gives the till total.
            case 1 -> stand.till().size();
            default -> stand.tillTotal();
        };
    }

    /** The price becomes a one-item copy of the given stack; an empty stack clears it. */
    public void setPriceItem(class_1799 stack) {
        price.method_5447(0, stack.method_46651(1));
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Every click type on slot 1 just sets the price; clicking with an empty cursor clears it.
        if (slotIndex == 1) {
            // Ghost slot: the cursor keeps its item.
            setPriceItem(method_34255());
            return;
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    public void method_7623() {
        if (stand != null) {
            // Refreshed here so slot 2 shows the till's current first entry in the sync that
            // follows.
            tillShown.method_5447(0, stand.till().isEmpty() ? class_1799.field_8037 : stand.till().get(0).item());
        }
        super.method_7623();
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (id == 0) {
            return stand.collectTill(player);
        }
        // Id 100 sets a price of 0 and id 164 a price of 64; ids 1 to 99 are refused.
        if (id >= 100) {
            stand.setPriceAmount(id - 100);
            return true;
        }
        return false;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = method_7611(index);
        class_1799 stack = slot.method_7677();
        // The card moves into the player inventory from the end. A card from the inventory, at
        // index 3 onward, moves into slot 0, and the price and till slots move nothing.
        if (index == 0) {
            method_7616(stack, 3, field_7761.size(), true);
        } else if (index > 2 && CardBinderMenu.isCard(stack)) {
            method_7616(stack, 0, 1, false);
        }
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The ownership check closes the menu if the player stops being the stand's owner.
        return super.method_7597(player) && (stand == null || stand.isOwner(player));
    }
}
