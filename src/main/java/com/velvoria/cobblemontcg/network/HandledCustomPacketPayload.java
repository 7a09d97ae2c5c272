package com.velvoria.cobblemontcg.network;

import com.velvoria.cobblemontcg.platform.util.PayloadContext;

import net.minecraft.class_8710;

/**
 * A packet payload that handles itself when received, using a platform-neutral {@link PayloadContext}.
 */
public interface HandledCustomPacketPayload extends class_8710 {
    /**
     * Called on the network thread; work touching game state should be passed through the
     * context's execute.
     */
    void handle(PayloadContext context);
}
