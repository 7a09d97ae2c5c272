/*
 * Platform-neutral registration service that the Fabric helper implements. Content methods
 * register items, blocks, block entity types, data components, sounds, menus, POI types, villager
 * professions and creative tabs and return RegistryHandler wrappers; payload methods queue packet
 * types and codecs, which the apply methods later pass to a PayloadRegistrar. The two nested
 * interfaces let callers supply menu construction and payload registration without depending on a
 * platform.
 */
package com.velvoria.cobblemontcg.platform.services;

import com.velvoria.cobblemontcg.network.HandledCustomPacketPayload;
import com.velvoria.cobblemontcg.platform.util.CreativeTabOutput;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3852;
import net.minecraft.class_3917;
import net.minecraft.class_4158;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

public interface IRegistryHelper {
    /**
     * Convenience overload that starts from a fresh default properties object, so callers that
     * need no settings pass only the name and constructor.
     */
    default <T extends class_1792> RegistryHandler.Items<T> registerItem(String name, Function<class_1792.class_1793, T> func) {
        return registerItem(name, func, new class_1792.class_1793());
    }

    <T extends class_1792> RegistryHandler.Items<T> registerItem(String name, Function<class_1792.class_1793, T> func, class_1792.class_1793 properties);

    <T extends class_2248> RegistryHandler.Blocks<T> registerBlock(String name, Function<class_4970.class_2251, T> func, class_4970.class_2251 properties);

    <T extends class_2586> RegistryHandler<class_2591<?>, class_2591<T>> registerBlockEntityType(String name, BiFunction<class_2338, class_2680, T> factory, Supplier<? extends class_2248> block);

    <T> RegistryHandler.Components<T> registerDataComponent(String name, UnaryOperator<class_9331.class_9332<T>> builder);

    RegistryHandler<class_3414, class_3414> registerSoundEvent(String name);

    <T extends class_1703> RegistryHandler<class_3917<?>, class_3917<T>> registerMenuType(String name, MenuFactory<T> factory);

    /**
     * In the Fabric implementation maxTickets and validRange are forwarded unchanged to the
     * platform's POI registration, and the block supplier is read during the call.
     */
    RegistryHandler<class_4158, class_4158> registerPoiType(String name, Supplier<? extends class_2248> block, int maxTickets, int validRange);

    /**
     * workSound may be null, and the job site is given as a registry key rather than a holder.
     */
    RegistryHandler<class_3852, class_3852> registerVillagerProfession(String name, class_5321<class_4158> jobSite, @Nullable class_3414 workSound);

    /**
     * The entries consumer receives a CreativeTabOutput to add stacks to and the tab's display
     * parameters.
     */
    RegistryHandler<class_1761, class_1761> registerCreativeTab(String name, Supplier<class_1799> icon, class_2561 title, BiConsumer<CreativeTabOutput, class_1761.class_8128> entries);

    /**
     * Registers a clientbound packet. Call this BEFORE
     * {@link #applyClientboundPayloadRegistrations}.
     */
    <T extends HandledCustomPacketPayload> void registerClientboundPayload(
            class_8710.class_9154<T> type,
            class_9139<? super class_9129, T> streamCodec);

    /**
     * Passes every registered clientbound packet to the given registrar.
     */
    void applyClientboundPayloadRegistrations(PayloadRegistrar registrar);

    /**
     * Registers a serverbound packet. Call this BEFORE
     * {@link #applyServerboundPayloadRegistrations}.
     */
    <T extends HandledCustomPacketPayload> void registerServerboundPayload(
            class_8710.class_9154<T> type,
            class_9139<? super class_9129, T> streamCodec);

    /**
     * Passes every registered serverbound packet to the given registrar.
     */
    void applyServerboundPayloadRegistrations(PayloadRegistrar registrar);

    /**
     * Builds a menu from the container id and player inventory passed in when the menu type
     * creates one.
     */
    interface MenuFactory<T extends class_1703> {
        T create(int containerId, class_1661 inventory);
    }

    /**
     * Receives one type and codec pair per call; the shared T keeps each codec matched to its
     * payload type.
     */
    interface PayloadRegistrar {
        <T extends HandledCustomPacketPayload> void register(
                class_8710.class_9154<T> type,
                class_9139<? super class_9129, T> streamCodec);
    }
}
