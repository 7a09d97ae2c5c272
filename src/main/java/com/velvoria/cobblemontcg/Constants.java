/*
 * Holds the mod id, a logger named after it, and a helper that builds identifiers in that
 * namespace, such as cobblemontcg:tcg_sets.
 */
package com.velvoria.cobblemontcg;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "cobblemontcg";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_ID);

    /**
     * An id in the mod's namespace.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
