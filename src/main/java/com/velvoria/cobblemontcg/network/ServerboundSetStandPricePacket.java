/*
 * Client request to set a card stand's price item, identified by the container id of the player's
 * open owner menu; handle applies it on the server after checking that menu.
 */
package com.velvoria.cobblemontcg.network;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.menu.CardStandOwnerMenu;
import com.velvoria.cobblemontcg.platform.util.PayloadContext;

import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ServerboundSetStandPricePacket(int containerId, class_1799 item) implements HandledCustomPacketPayload {
    public static final class_8710.class_9154<ServerboundSetStandPricePacket> TYPE = new class_8710.class_9154<>(Constants.id("set_stand_price"));

    /**
     * Writes the container id, then the item stack, and decodes them in the same order into the
     * record constructor.
     */
    public static final class_9139<class_9129, ServerboundSetStandPricePacket> STREAM_CODEC =
            class_9139.method_56435(
                    class_9135.field_48550,
                    ServerboundSetStandPricePacket::containerId,
                    class_1799.field_49268,
                    ServerboundSetStandPricePacket::item,
                    ServerboundSetStandPricePacket::new
            );

    @Override
    public void handle(PayloadContext context) {
        context.execute(() -> {
            class_1703 menu = context.player().field_7512;
            // Drops the request unless the open menu is an owner stand menu whose id matches the
            // sent one and which still reports valid for the player, so a stale id from a closed
            // menu changes nothing.
            if (menu instanceof CardStandOwnerMenu standMenu && standMenu.field_7763 == containerId && standMenu.method_7597(context.player())) {
                standMenu.setPriceItem(item);
            }
        });
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
