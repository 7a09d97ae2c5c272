/*
 * Fabric implementation of the network service, sending payloads with Fabric's server and client
 * play networking.
 */
package com.velvoria.cobblemontcg.platform;

import com.velvoria.cobblemontcg.platform.services.INetworkHelper;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public class FabricNetworkHelper implements INetworkHelper {
    @Override
    public <T extends class_8710> void sendToPlayer(class_3222 player, T packet) {
        // Sends only if the player's connection accepts this payload type; otherwise the packet is
        // dropped with no error or return value.
        if (ServerPlayNetworking.canSend(player, packet.method_56479())) {
            ServerPlayNetworking.send(player, packet);
        }
    }

    @Override
    public <T extends class_8710> void sendToServer(T packet) {
        // Same rule on the client: nothing is sent unless the server side can receive this payload
        // type.
        if (ClientPlayNetworking.canSend(packet.method_56479())) {
            ClientPlayNetworking.send(packet);
        }
    }
}
