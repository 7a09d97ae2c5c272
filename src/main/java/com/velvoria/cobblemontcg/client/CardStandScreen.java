package com.velvoria.cobblemontcg.client;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/** The base of both stand screens: the background, the card slot's frame and menu button presses. */
public abstract class CardStandScreen<M extends class_1703> extends class_465<M> {
    private final class_2960 texture;

    protected CardStandScreen(M menu, class_1661 inventory, class_2561 title, class_2960 texture) {
        super(menu, inventory, title);
        this.texture = texture;
    }

    /**
     * Menu index of the slot that gets the larger frame.
     */
    protected abstract int cardSlot();

    @Override
    protected void method_2389(class_332 g, float delta, int mouseX, int mouseY) {
        g.method_25302(texture, field_2776, field_2800, 0, 0, field_2792, field_2779);
        // The card slot gets a larger frame than the other slots.
        class_1735 card = field_2797.method_7611(cardSlot());
        // The frame comes from the texture just right of the panel width. It is 24 by 24 and
        // shifted 4 up and 4 left, so 24 = 16 + 4 on each side around the slot.
        g.method_25302(texture, field_2776 + card.field_7873 - 4, field_2800 + card.field_7872 - 4, field_2792, 0, 24, 24);
    }

    protected void pressButton(int id) {
        // Presses menu button id on the open menu; the menu's button handler decides what it
        // means.
        field_22787.field_1761.method_2900(field_2797.field_7763, id);
    }

    /** The text cut to the width, ending in an ellipsis when it was cut. */
    protected class_2561 trimmed(class_2561 text, int width) {
        if (field_22793.method_27525(text) <= width) {
            return text;
        }
        String shown = text.getString();
        // Drops one character at a time until the text plus the ellipsis fits. If nothing fits,
        // only "..." remains. The root style is kept, but the styles of inner parts are flattened
        // away.
        while (!shown.isEmpty() && field_22793.method_1727(shown + "...") > width) {
            shown = shown.substring(0, shown.length() - 1);
        }
        return class_2561.method_43470(shown + "...").method_27694(style -> text.method_10866());
    }
}
