package com.velvoria.cobblemontcg;

/**
 * Common setup shared by every loader: registrations and the payload and reload-listener queues.
 */
public class CobblemonTCG {
    public static void init() {
        Constants.LOG.info("Initializing {}.", Constants.MOD_ID);
    }
}
