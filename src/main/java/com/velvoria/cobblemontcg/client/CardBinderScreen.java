/*
 * Client screen for the binder menu. It draws a background 190 pixels tall and adds two small
 * buttons that send button ids 0 and 1 to the server through the interaction manager. It also
 * labels the page the menu syncs, shown one-based out of PAGES.
 */
package com.velvoria.cobblemontcg.client;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.menu.CardBinderMenu;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/** One binder page over the player's inventory, with buttons to turn the pages. */
public class CardBinderScreen extends class_465<CardBinderMenu> {
    private static final class_2960 TEXTURE = Constants.id("textures/gui/card_binder.png");

    public CardBinderScreen(CardBinderMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
        field_2779 = 190;
        // Puts the inventory label 94 pixels above the bottom, so at y 96 for this 190-pixel
        // background.
        field_25270 = field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Menu button 0 turns back, button 1 forward.
        method_37063(class_4185.method_46430(class_2561.method_43470("<"), b -> field_22787.field_1761.method_2900(field_2797.field_7763, 0))
                .method_46434(field_2776 + 7, field_2800 + 38, 20, 12).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470(">"), b -> field_22787.field_1761.method_2900(field_2797.field_7763, 1))
                .method_46434(field_2776 + 149, field_2800 + 38, 20, 12).method_46431());
    }

    @Override
    protected void method_2389(class_332 g, float delta, int mouseX, int mouseY) {
        // Copies the texture region from its top-left corner, sized to the screen's width and
        // height.
        g.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }

    @Override
    protected void method_2388(class_332 g, int mouseX, int mouseY) {
        super.method_2388(g, mouseX, mouseY);
        // page() is zero-based, so page 0 shows as 1 of 24.
        g.method_51439(field_22793, class_2561.method_43469("screen.cobblemontcg.card_binder.page", field_2797.page() + 1, CardBinderMenu.PAGES),
                70, 40, 0x404040, false);
    }
}
