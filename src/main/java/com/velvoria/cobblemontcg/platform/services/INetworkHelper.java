/*
 * Platform service for sending a payload either to one server player or from the client to the
 * server.
 */
package com.velvoria.cobblemontcg.platform.services;

import net.minecraft.class_3222;
import net.minecraft.class_8710;

public interface INetworkHelper {
    <T extends class_8710> void sendToPlayer(class_3222 player, T packet);

    <T extends class_8710> void sendToServer(T packet);
}
