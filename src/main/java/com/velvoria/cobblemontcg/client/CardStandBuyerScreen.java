/*
 * Shows a shopper the stand's card, stock, price and whether their payment covers it, all read
 * from the menu's synced values. The buy button is created in init and sends button id 0 through
 * pressButton. Its enabled state is recomputed on init and on every tick, so it follows stock and
 * payment changes without the screen reopening. The foreground text is laid out at fixed offsets
 * to the right of the card slot.
 */
package com.velvoria.cobblemontcg.client;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.menu.CardStandBuyerMenu;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/** A shopper's view of a stand: the card on the left, the price beside it and a buy button,
 *  over the player's own inventory. */
public class CardStandBuyerScreen extends CardStandScreen<CardStandBuyerMenu> {
    private static final int RIGHT_X = 60;
    private static final int RIGHT_WIDTH = 108;

    private class_4185 buyButton;

    public CardStandBuyerScreen(CardStandBuyerMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title, Constants.id("textures/gui/card_display_stand_buyer.png"));
    }

    @Override
    protected int cardSlot() {
        // The card sits at menu slot 0.
        return 0;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        buyButton = method_37063(class_4185.method_46430(
                        class_2561.method_43471("screen.cobblemontcg.card_display_stand.buy"), b -> pressButton(0))
                .method_46434(field_2776 + 116, field_2800 + 62 - 2, 52, 20)
                .method_46431());
        // Needs buyButton to exist, so it runs only after the button is added.
        updateButton();
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        // Menu values can change from the server while the screen is open, so the button state is
        // refreshed each tick.
        updateButton();
    }

    /** Buying needs a card in stock, a set price and enough payment. */
    private void updateButton() {
        // An empty price item means the card is not for sale, so the button stays off even when
        // payment is high.
        buyButton.field_22763 = !field_2797.card().method_7960()
                && !field_2797.priceItem().method_7960()
                && field_2797.payment() >= field_2797.priceAmount();
    }

    @Override
    protected void method_2388(class_332 g, int mouseX, int mouseY) {
        super.method_2388(g, mouseX, mouseY);

        class_1799 card = field_2797.card();
        class_1799 price = field_2797.priceItem();
        if (card.method_7960()) {
            g.method_51439(field_22793, class_2561.method_43471("screen.cobblemontcg.card_display_stand.sold_out"), RIGHT_X, 20, 0xb02020, false);
        } else {
            // Long card names are cut to the 108-pixel column.
            g.method_51439(field_22793, trimmed(card.method_7964(), RIGHT_WIDTH), RIGHT_X, 20, 0x404040, false);
            g.method_51439(field_22793, class_2561.method_43469("screen.cobblemontcg.card_display_stand.in_stock", card.method_7947()), RIGHT_X, 31, 0x707070, false);
        }

        g.method_51439(field_22793, class_2561.method_43471("screen.cobblemontcg.card_display_stand.price_label"), RIGHT_X, 50, 0x404040, false);
        if (price.method_7960()) {
            g.method_51439(field_22793, class_2561.method_43471("screen.cobblemontcg.card_display_stand.not_for_sale"), RIGHT_X + 20, 66, 0x707070, false);
            // Without a price there is nothing to count or pay, so the amount and payment lines
            // are skipped.
            return;
        }

        g.method_51439(field_22793, class_2561.method_43469("screen.cobblemontcg.card_display_stand.count", field_2797.priceAmount()), RIGHT_X + 20, 66, 0x404040, false);
        int have = field_2797.payment();
        int need = field_2797.priceAmount();
        // With a price of 5 and 3 paid, this shows the need message with 2 in red; with 5 or more
        // paid it shows the have message in green.
        class_2561 status = have >= need
                ? class_2561.method_43469("screen.cobblemontcg.card_display_stand.have", have, price.method_7964())
                : class_2561.method_43469("screen.cobblemontcg.card_display_stand.need", need - have, price.method_7964());
        g.method_51439(field_22793, trimmed(status, RIGHT_WIDTH), RIGHT_X, 85, have >= need ? 0x2e7d32 : 0xb02020, false);
    }
}
