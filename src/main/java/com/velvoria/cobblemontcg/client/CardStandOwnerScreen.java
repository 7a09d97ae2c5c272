/*
 * Lets a stand's owner set the price amount, see the selling status and till, and collect takings.
 * The amount box and the minus and plus buttons all go through setAmount, which clamps the value
 * and sends it to the server as button id 100 plus the amount, only when the value changed.
 * shownAmount records the last value the screen sent or accepted, so the tick can reload the
 * server's value without overwriting typing while the box has focus. The price item is set
 * separately through a network packet, and tooltips over the price, till and empty card slots give
 * hints.
 */
package com.velvoria.cobblemontcg.client;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.block.entity.CardDisplayStandBlockEntity;
import com.velvoria.cobblemontcg.menu.CardStandOwnerMenu;
import com.velvoria.cobblemontcg.network.ServerboundSetStandPricePacket;
import com.velvoria.cobblemontcg.platform.Services;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_768;
import net.minecraft.class_7919;

/** The owner's view of a stand: the card, the price item and amount, and the till, over the
 *  player's inventory. Amount edits are sent to the server as button presses carrying the
 *  number; the collect button takes the till's contents. */
public class CardStandOwnerScreen extends CardStandScreen<CardStandOwnerMenu> {
    private static final int RIGHT_X = 60;
    private static final int RIGHT_WIDTH = 108;
    /**
     * Shared row for the price slot, the amount box and the step buttons.
     */
    private static final int AMOUNT_Y = 32;

    /** Set when JEI is loaded; adds a JEI hint to the empty price slot's tooltip. */
    public static boolean jeiPresent = false;

    private class_342 amountBox;
    private class_4185 collectButton;
    /** Last amount we put in the box, so typing while it's focused isn't stepped on. */
    private int shownAmount = -1;

    public CardStandOwnerScreen(CardStandOwnerMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title, Constants.id("textures/gui/card_display_stand_owner.png"));
    }

    @Override
    protected int cardSlot() {
        return 0;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int x = field_2776;
        int y = field_2800;

        // Step buttons either side of the amount box. Shift steps by 10.
        method_37063(class_4185.method_46430(class_2561.method_43470("-"), b -> nudge(-1))
                .method_46434(x + 80, y + AMOUNT_Y - 1, 14, 18)
                .method_46436(class_7919.method_47407(class_2561.method_43471("screen.cobblemontcg.card_display_stand.nudge")))
                .method_46431());

        amountBox = new class_342(field_22793, x + 97, y + AMOUNT_Y + 4, 34, 12,
                class_2561.method_43471("screen.cobblemontcg.card_display_stand.amount"));
        amountBox.method_1858(false);
        amountBox.method_1868(0xffffff);
        // Limits input to as many characters as MAX_PRICE has in decimal form.
        amountBox.method_1880(String.valueOf(CardDisplayStandBlockEntity.MAX_PRICE).length());
        // allMatch is true for an empty string, so a blank box passes the filter; typed deals with
        // that case.
        amountBox.method_1890(text -> text.chars().allMatch(Character::isDigit));
        // The responder is attached only after this, so filling in the starting value sends
        // nothing to the server.
        amountBox.method_1852(String.valueOf(field_2797.priceAmount()));
        amountBox.method_1863(this::typed);
        method_37063(amountBox);

        method_37063(class_4185.method_46430(class_2561.method_43470("+"), b -> nudge(1))
                .method_46434(x + 134, y + AMOUNT_Y - 1, 14, 18)
                .method_46436(class_7919.method_47407(class_2561.method_43471("screen.cobblemontcg.card_display_stand.nudge")))
                .method_46431());

        collectButton = method_37063(class_4185.method_46430(
                        class_2561.method_43471("screen.cobblemontcg.card_display_stand.collect"), b -> pressButton(0))
                .method_46434(x + 116, y + 76 - 1, 52, 18)
                .method_46431());
        shownAmount = field_2797.priceAmount();
    }

    /** Where a picked-up item should be put to set the price — this screen's own price slot. */
    public class_768 priceArea() {
        // An 18×18 rectangle, one pixel outside each edge of the 16-pixel price slot at x 60.
        return new class_768(field_2776 + 60 - 1, field_2800 + AMOUNT_Y - 1, 18, 18);
    }

    /** Sets the price item to a single copy of the given stack. */
    public void setPriceItem(class_1799 item) {
        // Only one copy is sent, whatever the given stack's count.
        Services.NETWORK.sendToServer(new ServerboundSetStandPricePacket(field_2797.field_7763, item.method_46651(1)));
    }

    private void nudge(int direction) {
        int step = class_437.method_25442() ? 10 : 1;
        // Starting from 3, shift-minus gives -7, which setAmount clamps to 1.
        setAmount(shownAmount + direction * step);
        // Setting the text fires typed with the value just stored, which matches shownAmount, so
        // no second press is sent.
        amountBox.method_1852(String.valueOf(shownAmount));
    }

    private void typed(String text) {
        if (text.isEmpty()) return; // mid-edit blank: wait for the next digit
        try {
            setAmount(Integer.parseInt(text));
        } catch (NumberFormatException ignored) {
            // text that doesn't parse leaves the amount as it is
        }
    }

    /**
     * Both typing and stepping end here, so the bounds and the send-only-on-change rule live in
     * one place.
     */
    private void setAmount(int amount) {
        int clamped = Math.clamp(amount, 1, CardDisplayStandBlockEntity.MAX_PRICE);
        if (clamped != shownAmount) {
            shownAmount = clamped;
            // Ids above 100 carry the amount, for example 125 for 25; id 0 is kept for collect.
            pressButton(100 + clamped);
        }
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        int amount = field_2797.priceAmount();
        // Skipped while the box has focus so typing is kept; once unfocused, a server change or a
        // box left blank is replaced with the synced amount.
        if (!amountBox.method_25370() && (amount != shownAmount || amountBox.method_1882().isEmpty())) {
            shownAmount = amount;
            amountBox.method_1852(String.valueOf(amount));
        }
        // The collect button is enabled only while the till holds at least one kind of item.
        collectButton.field_22763 = field_2797.tillKinds() > 0;
    }

    @Override
    protected void method_2388(class_332 g, int mouseX, int mouseY) {
        super.method_2388(g, mouseX, mouseY);

        g.method_51439(field_22793, class_2561.method_43471("screen.cobblemontcg.card_display_stand.price_label"), RIGHT_X, 20, 0x404040, false);
        // Reads the price and card stacks directly from slots 1 and 0.
        class_1799 price = field_2797.method_7611(1).method_7677();
        class_1799 card = field_2797.method_7611(0).method_7677();
        class_2561 status;
        int color;
        // A missing price is reported first, then a missing card; only with both present is the
        // stand shown as selling.
        if (price.method_7960()) {
            status = class_2561.method_43471("screen.cobblemontcg.card_display_stand.status.no_price");
            color = 0xb02020;
        } else if (card.method_7960()) {
            status = class_2561.method_43471("screen.cobblemontcg.card_display_stand.status.no_card");
            color = 0x707070;
        } else {
            status = class_2561.method_43469("screen.cobblemontcg.card_display_stand.status.selling", field_2797.priceAmount(), price.method_7964());
            color = 0x2e7d32;
        }
        g.method_51439(field_22793, trimmed(status, RIGHT_WIDTH), RIGHT_X, 53, color, false);

        g.method_51439(field_22793, class_2561.method_43471("screen.cobblemontcg.card_display_stand.till_label"), RIGHT_X, 64, 0x404040, false);
        if (field_2797.tillKinds() > 0) {
            g.method_51439(field_22793, class_2561.method_43469("screen.cobblemontcg.card_display_stand.count", field_2797.tillTotal()), RIGHT_X + 20, 80, 0x404040, false);
        } else {
            g.method_51439(field_22793, class_2561.method_43471("screen.cobblemontcg.card_display_stand.till_empty"), RIGHT_X + 20, 80, 0x707070, false);
        }
    }

    @Override
    protected void method_2380(class_332 g, int x, int y) {
        // Custom tooltips apply only while nothing is carried on the cursor and a slot is hovered.
        if (field_2797.method_34255().method_7960() && field_2787 != null) {
            if (field_2787.field_7874 == 1) {
                List<class_2561> lines = new ArrayList<>();
                if (field_2787.method_7681()) {
                    lines.addAll(method_51454(field_2787.method_7677()));
                    lines.add(class_2561.method_43471("screen.cobblemontcg.card_display_stand.price_hint.clear").method_27694(s -> s.method_36139(0xa0a0a0)));
                } else {
                    lines.add(class_2561.method_43471("screen.cobblemontcg.card_display_stand.price_hint.set"));
                    if (jeiPresent) {
                        lines.add(class_2561.method_43471("screen.cobblemontcg.card_display_stand.price_hint.jei").method_27694(s -> s.method_36139(0xa0a0a0)));
                    }
                }
                g.method_51434(field_22793, lines, x, y);
                return;
            }
            if (field_2787.field_7874 == 2 && field_2787.method_7681()) {
                List<class_2561> lines = new ArrayList<>(method_51454(field_2787.method_7677()));
                // The till slot shows one stack, so a kind count is added when more kinds are
                // held.
                if (field_2797.tillKinds() > 1) {
                    lines.add(class_2561.method_43469("screen.cobblemontcg.card_display_stand.till_kinds", field_2797.tillKinds())
                            .method_27694(s -> s.method_36139(0xa0a0a0)));
                }
                g.method_51434(field_22793, lines, x, y);
                return;
            }
            if (field_2787.field_7874 == 0 && !field_2787.method_7681()) {
                g.method_51438(field_22793, class_2561.method_43471("screen.cobblemontcg.card_display_stand.card_hint"), x, y);
                return;
            }
        }
        // Every other case gets the normal slot tooltip.
        super.method_2380(g, x, y);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // 256 = escape, 257 = enter, 335 = numpad enter
        if (amountBox.method_25370() && keyCode != 256) {
            if (keyCode == 257 || keyCode == 335) {
                // Enter unfocuses the box and clears the screen's focus, which lets the tick
                // reload the synced amount.
                amountBox.method_25365(false);
                method_25395(null);
                return true;
            }
            // Returning true from either check keeps the key from falling through to the container
            // screen.
            return amountBox.method_25404(keyCode, scanCode, modifiers) || amountBox.method_20315();
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
