/*
 * Gives payload handlers the class_1657 involved and a way to run work.
 */
package com.velvoria.cobblemontcg.platform.util;

import net.minecraft.class_1657;

public interface PayloadContext {
    class_1657 player();

    void execute(Runnable runnable);
}
