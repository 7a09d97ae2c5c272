/*
 * Shows one opened pack. The title is the set's name from the client-side set data, falling back
 * to the raw set id when the set is unknown. Each pulled stack is listed on its own 12-pixel row
 * starting at y 40. The holo translation wraps the name when the stack's card component says holo.
 */
package com.velvoria.cobblemontcg.client;

import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.component.custom.TcgCardData;
import com.velvoria.cobblemontcg.network.ClientboundPackOpenedPacket;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** Shows the cards pulled from one pack under the set's name; holo cards are marked. */
public class PackRevealScreen extends class_437 {
    private final ClientboundPackOpenedPacket pull;

    public PackRevealScreen(ClientboundPackOpenedPacket pull) {
        super(class_2561.method_43470(TcgDataManager.forDisplay().set(pull.setId()).map(set -> set.definition().name()).orElse(pull.setId().toString())));
        this.pull = pull;
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        super.method_25394(g, mouseX, mouseY, delta);
        g.method_51439(field_22793, field_22785, field_22789 / 2 - 60, 20, 0xffffff, true);
        int y = 40;
        for (class_1799 card : pull.cards()) {
            TcgCardData data = card.method_57824(ModDataComponents.TCG_CARD.get());
            // Stacks without the card component are listed by their plain name.
            class_2561 name = data != null && data.holo()
                    ? class_2561.method_43469("screen.cobblemontcg.pack_reveal.holo", card.method_7964()) : card.method_7964();
            g.method_51439(field_22793, name, field_22789 / 2 - 60, y, 0xffffff, true);
            y += 12;
        }
    }
}
