package com.velvoria.cobblemontcg.platform.util;

import net.minecraft.class_1799;

/**
 * Where a creative tab's entries go, without naming a loader's type.
 */
@FunctionalInterface
public interface CreativeTabOutput {
    /**
     * Takes one stack per call, so callers add entries one at a time.
     */
    void accept(class_1799 stack);
}
