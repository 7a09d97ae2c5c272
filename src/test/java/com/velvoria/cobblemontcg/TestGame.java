/*
 * Shared test setup: the first call starts the game, and every call makes a fresh server player
 * and installs it as the client's player. tooltip renders a stack's tooltip lines as plain
 * strings.
 */
package com.velvoria.cobblemontcg;

import host.Start;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import java.util.List;

/** Starts the mod once through the start example; each test gets a new player as the client's player. */
public class TestGame {
    private static boolean started;

    public static synchronized class_3222 player(String name) {
        try {
            if (!started) {
                // The flag is set before starting, so a failed start is not retried; the method is
                // synchronized, so tests running in parallel start the game once.
                started = true;
                Start.start(false);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        class_3222 player = Start.player(name);
        class_310.method_1551().field_1724 = player;
        class_310.method_1551().method_1507(null);
        return player;
    }

    public static List<String> tooltip(class_1799 stack, class_1836 type) {
        return stack.method_7950(class_1792.class_9635.field_51353, null, type).stream().map(class_2561::getString).toList();
    }
}
