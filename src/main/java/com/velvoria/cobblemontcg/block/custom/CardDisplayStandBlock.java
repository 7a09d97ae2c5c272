/*
 * Block for a player-run card shop. Placing it turns its front toward the placer and records that
 * player as owner in the attached block entity. On the server, using it branches on ownership: the
 * owner can stock a card from hand, take the card back while sneaking, or otherwise open the owner
 * menu, and everyone else gets the buyer menu. Break progress and dropped contents both defer to
 * the block entity.
 */
package com.velvoria.cobblemontcg.block.custom;

import com.velvoria.cobblemontcg.block.entity.CardDisplayStandBlockEntity;
import com.velvoria.cobblemontcg.menu.CardBinderMenu;
import com.velvoria.cobblemontcg.menu.CardStandBuyerMenu;
import com.velvoria.cobblemontcg.menu.CardStandOwnerMenu;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_747;

/**
 * A stand that shows one card for sale. The owner stocks and prices it; anyone else buys from it.
 */
public class CardDisplayStandBlock extends class_2383 implements class_2343 {
    public CardDisplayStandBlock(class_2251 properties) {
        super(properties);
        // The default state faces north until placement turns it.
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CardDisplayStandBlockEntity(pos, state);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // The front faces the player who placed it, and that player owns it.
        level.method_8652(pos, state.method_11657(field_11177, placer.method_5735().method_10153()), 3);
        // Ownership is set only on the server, and only when the placer is a player and the entity
        // at the position is a stand.
        if (!level.method_8608() && placer instanceof class_1657 player && level.method_8321(pos) instanceof CardDisplayStandBlockEntity stand) {
            stand.setOwner(player);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // The client returns success without acting, and the server makes every decision.
        if (level.method_8608() || !(level.method_8321(pos) instanceof CardDisplayStandBlockEntity stand)) {
            return class_1269.field_5812;
        }
        // Reads the selected hotbar slot directly, whichever hand triggered the use.
        class_1799 held = player.method_31548().method_5438(player.method_31548().field_7545);
        if (stand.isOwner(player)) {
            // If placeCard refuses the card, control falls through, so the owner menu opens
            // instead.
            if (CardBinderMenu.isCard(held) && stand.placeCard(held)) {
                return class_1269.field_5812;
            }
            // Sneaking with an empty selected slot takes the card back; if takeCard fails, the
            // menu opens.
            if (player.method_5715() && held.method_7960() && stand.takeCard(player)) {
                return class_1269.field_5812;
            }
            player.method_17355(new class_747((id, inventory, p) -> new CardStandOwnerMenu(id, inventory, stand),
                    class_2561.method_43471("block.cobblemontcg.card_display_stand")));
        } else {
            player.method_17355(new class_747((id, inventory, p) -> new CardStandBuyerMenu(id, inventory, stand),
                    class_2561.method_43471("block.cobblemontcg.card_display_stand")));
        }
        return class_1269.field_5812;
    }

    /** Only a player that may break the stand makes progress on it. */
    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 level, class_2338 pos) {
        // Looks the stand up in the player's own level; a false canBreak gives zero progress, so
        // mining never finishes.
        if (player.method_37908().method_8321(pos) instanceof CardDisplayStandBlockEntity stand && !stand.canBreak(player)) {
            return 0.0F;
        }
        return super.method_9594(state, player, level, pos);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Contents drop only when the block becomes a different block; a state change of the same
        // block, such as a new facing, keeps them.
        if (!state.method_27852(newState.method_26204()) && level.method_8321(pos) instanceof CardDisplayStandBlockEntity stand) {
            stand.dropContents(level, pos);
        }
        super.method_9536(state, level, pos, newState, moved);
    }
}
