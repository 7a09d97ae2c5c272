package com.velvoria.cobblemontcg.item.custom;

import com.velvoria.cobblemontcg.menu.CardBinderMenu;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5328;
import net.minecraft.class_747;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Card binder: using it opens a {@link CardBinderMenu} on the held stack.
 * The tooltip shows how many cards are stored across how many pockets,
 * and a destroyed binder drops its stored cards ({@link #method_33261}).
 */
public class CardBinderItem extends class_1792 {

    /**
     * This is the shared prefix for the "cards" and "open" tooltip keys.
     */
    private static final String TOOLTIP = "tooltip.cobblemontcg.card_binder.";

    /** Inventory slot index of the off hand. */
    private static final int OFFHAND_SLOT = 40;

    public CardBinderItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.method_8608()) {
            // The slot is 40 for the off hand, otherwise the selected hotbar index. The menu
            // uses it to find the held binder.
            int hotbarSlot = hand == class_1268.field_5810 ? OFFHAND_SLOT : player.method_31548().field_7545;
            // The menu holds the stack that was in hand when the binder was used.
            player.method_17355(new class_747(
                    (id, inventory, p) -> new CardBinderMenu(id, inventory, hotbarSlot, stack),
                    stack.method_7964()));
            // The sound is played with no excluded player, so the user hears it too.
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_17481, class_3419.field_15248, 1.0F, 1.0F);
        }
        // Success is reported on the client, and consume is reported on the server.
        return class_1271.method_29237(stack, level.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 tooltipContext, List<class_2561> tooltip, class_1836 tooltipFlag) {
        // A binder with no component counts as empty, which gives 0 cards in 0 pockets.
        class_9288 contents = stack.method_57825(class_9334.field_49622, class_9288.field_49334);
        int cards = 0;
        int pockets = 0;
        for (class_1799 card : contents.method_59714()) {
            // Stack counts are added up, so one pocket holding 3 copies counts as 3 cards but only
            // 1 pocket.
            cards += card.method_7947();
            pockets++;
        }
        // The capacity shown is 9 * 24 = 216 pockets.
        tooltip.add(class_2561.method_43469(TOOLTIP + "cards", cards, pockets, CardBinderMenu.POCKETS_PER_PAGE * CardBinderMenu.PAGES)
                .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471(TOOLTIP + "open").method_27692(class_124.field_1063));
    }

    /**
     * A destroyed binder drops the cards stored in its container component;
     * the component is cleared on the stack and its previous contents are
     * spawned into the world.
     */
    @Override
    public void method_33261(class_1542 itemEntity) {
        // Setting the component to empty returns the old contents, so the stack is cleared before
        // the drops spawn and the cards cannot be dropped twice.
        class_9288 contents = itemEntity.method_6983()
                .method_57379(class_9334.field_49622, class_9288.field_49334);
        // The result is null when the binder had no component, and then nothing drops.
        if (contents != null) {
            class_5328.method_33263(itemEntity, contents.method_59715());
        }
    }
}
