package com.velvoria.cobblemontcg.menu;

import com.velvoria.cobblemontcg.block.entity.CardDisplayStandBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;

/**
 * What both stand menus share: the stand (null on the client), the synced numbers, and the
 * player's inventory below the stand's slots.
 */
public abstract class CardStandMenu extends class_1703 {
    @Nullable
    protected final CardDisplayStandBlockEntity stand;
    protected final class_1661 inventory;
    /**
     * Client copies of the synced numbers. The server never stores into them and reads live values
     * instead.
     */
    private final int[] data;

    protected CardStandMenu(class_3917<?> type, int containerId, class_1661 inventory, @Nullable CardDisplayStandBlockEntity stand, int dataCount) {
        super(type, containerId);
        this.stand = stand;
        this.inventory = inventory;
        this.data = new int[dataCount];
    }

    /** Adds the player's inventory after the stand's slots, then the synced numbers. */
    protected void addPlayerInventory() {
        // Player slots follow the stand's slots: 36 in all, main rows first and then the hotbar.
        for (int i = 0; i < 36; i++) {
            method_7621(new class_1735(inventory, i < 27 ? i + 9 : i - 27, 8 + (i % 9) * 18, i < 27 ? 84 + (i / 9) * 18 : 142));
        }
        method_17360(new class_3913() {
            public int method_17390(int index) {
                // The server reads live values at each sync; the client returns the last value
                // received.
                return stand == null ? data[index] : serverData(index);
            }

            public void method_17391(int index, int value) {
                data[index] = value;
            }

            public int method_17389() {
                return data.length;
            }
        });
    }

    protected abstract int serverData(int index);

    /**
     * Same rule as the data slot: live on the server, the synced copy on the client.
     */
    protected int data(int index) {
        return stand == null ? data[index] : serverData(index);
    }

    /** A slot that shows a stand's stack and cannot be changed by clicks. */
    protected static class_1735 shownSlot(class_1263 inventory, int x, int y) {
        // Always index 0, so the container must hold its stack in its first slot.
        return new class_1735(inventory, 0, x, y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public boolean method_7674(class_1657 player) {
                return false;
            }
        };
    }

    /** Valid while the stand is still there and the player is within 8 blocks of it. */
    @Override
    public boolean method_7597(class_1657 player) {
        // The && binds first, so the client (null stand) always passes. Distance is compared
        // squared: 64.0 = 8 × 8.
        return stand == null || stand.method_10997().method_8321(stand.method_11016()) == stand
                && player.method_5707(stand.method_11016().method_46558()) <= 64.0;
    }
}
