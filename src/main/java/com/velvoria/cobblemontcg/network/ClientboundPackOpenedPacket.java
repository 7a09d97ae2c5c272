/*
 * Tells a player's client which cards a pack they opened held: PackOpener builds it from the set
 * id and the pulled stacks, and the codec moves it to the client. The handler then passes it to
 * the client hook on the thread the context runs work on.
 */
package com.velvoria.cobblemontcg.network;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.platform.util.PayloadContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Tells the client which cards a pack it opened held, so it can show the pull.
 */
public record ClientboundPackOpenedPacket(class_2960 setId, List<class_1799> cards) implements HandledCustomPacketPayload {
    public static final class_8710.class_9154<ClientboundPackOpenedPacket> TYPE = new class_8710.class_9154<>(Constants.id("pack_opened"));
    /**
     * Writes the id and then the list, and reads them back in that order into the record
     * constructor; the list comes back as a new ArrayList.
     */
    public static final class_9139<class_9129, ClientboundPackOpenedPacket> STREAM_CODEC = class_9139.method_56435(
            class_2960.field_48267, ClientboundPackOpenedPacket::setId,
            class_9135.method_56376(ArrayList::new, class_1799.field_49268), ClientboundPackOpenedPacket::cards,
            ClientboundPackOpenedPacket::new);

    @Override
    public class_8710.class_9154<ClientboundPackOpenedPacket> method_56479() {
        return TYPE;
    }

    @Override
    public void handle(PayloadContext context) {
        context.execute(() -> ClientPacketHooks.packOpened.accept(this));
    }
}
