package com.velvoria.cobblemontcg;

import com.velvoria.cobblemontcg.client.PackRevealScreen;
import com.velvoria.cobblemontcg.network.ClientPacketHooks;
import com.velvoria.cobblemontcg.network.ClientboundPackOpenedPacket;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.class_310;

/**
 * Client setup shared by both loaders. Received pulls wait in a queue and are revealed one pack at
 * a time, once no other screen is open.
 */
public class CobblemonTCGClient {
    /**
     * Pulls that arrived while another screen was open. They wait here in arrival order.
     */
    private static final Queue<ClientboundPackOpenedPacket> PULLS = new ArrayDeque<>();

    public static void init() {
        ClientPacketHooks.packOpened = PULLS::add;
    }

    /**
     * Opens at most one reveal per call, so later pulls wait until the current reveal is closed.
     */
    public static void tick() {
        class_310 client = class_310.method_1551();
        if (client.field_1755 == null && !PULLS.isEmpty()) {
            client.method_1507(new PackRevealScreen(PULLS.poll()));
        }
    }
}
