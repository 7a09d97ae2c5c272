package com.velvoria.cobblemontcg.network;

import java.util.function.Consumer;

/**
 * Client-side packet hooks. Each hook is a no-op until the client replaces it.
 */
public class ClientPacketHooks {
    /**
     * Replaced by the client at setup; until then a received pack-opened packet is silently
     * dropped.
     */
    public static Consumer<ClientboundPackOpenedPacket> packOpened = p -> {};
}
