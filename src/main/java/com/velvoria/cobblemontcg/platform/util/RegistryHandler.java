package com.velvoria.cobblemontcg.platform.util;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_6880;
import net.minecraft.class_9331;

/**
 * A registered entry: the registry holds values of type R, and this one is known to be a T.
 */
@FunctionalInterface
public interface RegistryHandler<R, T> extends Supplier<T> {
    class_6880<R> holder();

    @Override
    @SuppressWarnings("unchecked")
    default T get() {
        // The cast is unchecked because of erasure. A holder whose value is not a T fails with
        // ClassCastException where the caller uses the result, not here.
        return (T) holder().comp_349();
    }

    interface Items<T extends class_1792> extends RegistryHandler<class_1792, T> {
        /**
         * Builds a new stack on every call, so callers can change it freely.
         */
        default class_1799 toStack() {
            return new class_1799(get());
        }
    }

    interface Blocks<T extends class_2248> extends RegistryHandler<class_2248, T> {
    }

    interface Components<T> extends RegistryHandler<class_9331<?>, class_9331<T>> {
    }
}
