/*
 * Menu for the card binder on both sides. The constructor copies the binder's container component
 * into a flat list of 216 stacks and shows nine of them at a time through a pocket container.
 * Turning a page reloads the pockets from the list. A pocket change writes the page back into the
 * list and the whole list back onto the binder. The page number is the one synced property.
 */
package com.velvoria.cobblemontcg.menu;

import com.velvoria.cobblemontcg.item.ModItems;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3913;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * A binder of 24 pages with 9 pockets each. One page is shown at a time over the player's
 * inventory; every change to a pocket is written back to the binder stack's container component.
 */
public class CardBinderMenu extends class_1703 {
    public static final int POCKETS_PER_PAGE = 9;
    public static final int PAGES = 24;

    private final class_1661 inventory;
    private final int hotbarSlot;
    private final class_1799 binder;
    /**
     * Pocket i of page p sits at index p * 9 + i, so the last pocket of page 23 is index 215.
     */
    private final class_2371<class_1799> contents = class_2371.method_10213(POCKETS_PER_PAGE * PAGES, class_1799.field_8037);
    private final class_1277 pockets = new class_1277(POCKETS_PER_PAGE);
    /**
     * A one-element array, so the anonymous property delegate below can write it.
     */
    private final int[] page = new int[1];
    /**
     * Stays true while showPage fills the pockets, so the change listener does not write a
     * half-loaded page back.
     */
    private boolean loading;

    /** The client's copy; slots and the page number arrive from the server. */
    public CardBinderMenu(int containerId, class_1661 inventory) {
        this(containerId, inventory, -1, class_1799.field_8037);
    }

    public CardBinderMenu(int containerId, class_1661 inventory, int hotbarSlot, class_1799 binder) {
        super(ModMenuTypes.CARD_BINDER.get(), containerId);
        this.inventory = inventory;
        this.hotbarSlot = hotbarSlot;
        this.binder = binder;
        // A binder without the component reads as empty; otherwise its stacks are copied into
        // contents in order.
        binder.method_57825(class_9334.field_49622, class_9288.field_49334).method_57492(contents);
        for (int i = 0; i < POCKETS_PER_PAGE; i++) {
            method_7621(new class_1735(pockets, i, 8 + i * 18, 18) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return isCard(stack);
                }
            });
        }
        for (int i = 0; i < 36; i++) {
            // Main inventory rows first, then the hotbar, as in vanilla menus.
            int index = i < 27 ? i + 9 : i - 27;
            method_7621(new class_1735(inventory, index, 8 + (i % 9) * 18, i < 27 ? 50 + (i / 9) * 18 : 108) {
                @Override
                public boolean method_7674(class_1657 player) {
                    // The binder's own slot can neither be emptied nor filled, which keeps in
                    // place the stack that method_7597 compares against.
                    return index != hotbarSlot;
                }

                @Override
                public boolean method_7680(class_1799 stack) {
                    return index != hotbarSlot;
                }
            });
        }
        method_17360(new class_3913() {
            public int method_17390(int index) {
                return page[0];
            }

            public void method_17391(int index, int value) {
                page[0] = value;
            }

            public int method_17389() {
                return 1;
            }
        });
        showPage(0);
        // The listener is added after the first page is loaded, so building the menu never
        // triggers a write.
        pockets.method_5489(changed -> store());
    }

    public static boolean isCard(class_1799 stack) {
        return stack.method_31574(ModItems.TCG_CARD.get());
    }

    public int page() {
        return page[0];
    }

    private void showPage(int newPage) {
        page[0] = newPage;
        loading = true;
        for (int i = 0; i < POCKETS_PER_PAGE; i++) {
            pockets.method_5447(i, contents.get(newPage * POCKETS_PER_PAGE + i));
        }
        loading = false;
    }

    private void store() {
        // Also skipped for the client copy, whose binder is the empty stack.
        if (loading || binder.method_7960()) {
            return;
        }
        for (int i = 0; i < POCKETS_PER_PAGE; i++) {
            contents.set(page[0] * POCKETS_PER_PAGE + i, pockets.method_5438(i));
        }
        binder.method_57379(class_9334.field_49622, class_9288.method_57493(contents));
    }

    /** Button 0 turns back a page, button 1 forward. */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Any id other than 0 counts as forward. On page 0, id 0 gives -1 and is refused, and id 1
        // on page 23 gives 24 and is refused too.
        int target = page[0] + (id == 0 ? -1 : 1);
        if (target < 0 || target >= PAGES) {
            return false;
        }
        showPage(target);
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = method_7611(index);
        class_1799 stack = slot.method_7677();
        if (!slot.method_7674(player) || stack.method_7960()) {
            return class_1799.field_8037;
        }
        // Pocket stacks move into the player inventory, filling from the end. Inventory cards move
        // into the first pockets with room, and other items stay where they are.
        if (index < POCKETS_PER_PAGE) {
            method_7616(stack, POCKETS_PER_PAGE, field_7761.size(), true);
        } else if (isCard(stack)) {
            method_7616(stack, 0, POCKETS_PER_PAGE, false);
        }
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        return class_1799.field_8037;
    }

    /** Valid while the binder's slot still holds the binder it was opened on. */
    @Override
    public boolean method_7597(class_1657 player) {
        // The check uses identity, so the menu closes once that slot holds any other stack object.
        return hotbarSlot < 0 || inventory.method_5438(hotbarSlot) == binder;
    }
}
