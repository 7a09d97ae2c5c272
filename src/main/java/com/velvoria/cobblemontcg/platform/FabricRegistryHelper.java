/*
 * Fabric implementation of the registry service. Each content register method writes its object
 * straight into the matching built-in registry under a Constants.id key and returns a handler
 * lambda that yields the resulting holder. Packet payloads work differently: the register methods
 * only queue a type and codec pair in a per-direction list, and the apply methods later hand each
 * queued pair to a platform registrar, so queueing must finish before the matching apply call.
 */
package com.velvoria.cobblemontcg.platform;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.network.HandledCustomPacketPayload;
import com.velvoria.cobblemontcg.platform.services.IRegistryHelper;
import com.velvoria.cobblemontcg.platform.util.CreativeTabOutput;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3852;
import net.minecraft.class_3917;
import net.minecraft.class_4158;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

public class FabricRegistryHelper implements IRegistryHelper {
    /**
     * Clientbound payloads queued in registration order until applyClientboundPayloadRegistrations
     * passes them on; nothing in this class ever clears the list.
     */
    private final List<PayloadEntry<?>> clientboundPayloads = new ArrayList<>();
    /**
     * Serverbound counterpart of clientboundPayloads, read by applyServerboundPayloadRegistrations
     * in the same way.
     */
    private final List<PayloadEntry<?>> serverboundPayloads = new ArrayList<>();

    @Override
    public <T extends class_1792> RegistryHandler.Items<T> registerItem(String name, Function<class_1792.class_1793, T> func, class_1792.class_1793 properties) {
        // The item is built from the properties at call time and registered at once; the returned
        // handler only wraps the holder, so repeated calls to it return the same holder rather
        // than creating new items.
        class_6880<class_1792> holder = class_2378.method_47985(class_7923.field_41178, Constants.id(name), func.apply(properties));
        return () -> holder;
    }

    @Override
    public <T extends class_2248> RegistryHandler.Blocks<T> registerBlock(String name, Function<class_4970.class_2251, T> func, class_4970.class_2251 properties) {
        class_6880<class_2248> holder = class_2378.method_47985(class_7923.field_41175, Constants.id(name), func.apply(properties));
        return () -> holder;
    }

    @Override
    public <T extends class_2586> RegistryHandler<class_2591<?>, class_2591<T>> registerBlockEntityType(String name, BiFunction<class_2338, class_2680, T> factory, Supplier<? extends class_2248> block) {
        // No data fixer type for this block entity type.
        class_6880<class_2591<?>> holder = class_2378.method_47985(class_7923.field_41181, Constants.id(name),
                class_2591.class_2592.method_20528(factory::apply, block.get()).method_11034(null));
        return () -> holder;
    }

    @Override
    public <T> RegistryHandler.Components<T> registerDataComponent(String name, UnaryOperator<class_9331.class_9332<T>> builder) {
        // The caller's operator customises a fresh data component builder before it is built and
        // registered.
        class_6880<class_9331<?>> holder = class_2378.method_47985(class_7923.field_49658, Constants.id(name),
                builder.apply(class_9331.method_57873()).method_57880());
        return () -> holder;
    }

    @Override
    public RegistryHandler<class_3414, class_3414> registerSoundEvent(String name) {
        class_2960 id = Constants.id(name);
        // The same id names both the registry entry and the sound event created from it.
        class_6880<class_3414> holder = class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
        return () -> holder;
    }

    @Override
    public <T extends class_1703> RegistryHandler<class_3917<?>, class_3917<T>> registerMenuType(String name, MenuFactory<T> factory) {
        class_6880<class_3917<?>> holder = class_2378.method_47985(class_7923.field_41187, Constants.id(name),
                new class_3917<>(factory::create, class_7701.field_40182));
        return () -> holder;
    }

    @Override
    public RegistryHandler<class_4158, class_4158> registerPoiType(String name, Supplier<? extends class_2248> block, int maxTickets, int validRange) {
        // Fabric's helper registers the POI type itself; the holder is then looked up from the POI
        // registry rather than returned by a register call.
        class_4158 poiType = PointOfInterestHelper.register(Constants.id(name), maxTickets, validRange, block.get());
        class_6880<class_4158> holder = class_7923.field_41128.method_47983(poiType);
        return () -> holder;
    }

    @Override
    public RegistryHandler<class_3852, class_3852> registerVillagerProfession(String name, class_5321<class_4158> jobSite, @Nullable class_3414 workSound) {
        class_2960 id = Constants.id(name);
        // Both job-site predicates accept a POI only when its key equals jobSite, the two item and
        // block sets are empty, and the profession name is the full id string.
        class_3852 profession = new class_3852(id.toString(), poi -> poi.method_40225(jobSite), poi -> poi.method_40225(jobSite),
                ImmutableSet.of(), ImmutableSet.of(), workSound);
        class_6880<class_3852> holder = class_2378.method_47985(class_7923.field_41195, id, profession);
        return () -> holder;
    }

    @Override
    public RegistryHandler<class_1761, class_1761> registerCreativeTab(String name, Supplier<class_1799> icon, class_2561 title, BiConsumer<CreativeTabOutput, class_1761.class_8128> entries) {
        class_6880<class_1761> holder = class_2378.method_47985(class_7923.field_44687, Constants.id(name),
                FabricItemGroup.builder()
                        .method_47320(icon)
                        .method_47321(title)
                        .method_47317((displayParams, output) -> entries.accept(output::method_45420, displayParams))
                        .method_47324());
        return () -> holder;
    }

    @Override
    public <T extends HandledCustomPacketPayload> void registerClientboundPayload(class_8710.class_9154<T> type, class_9139<? super class_9129, T> streamCodec) {
        // Only queues the pair; nothing reaches the network layer until the apply method runs.
        clientboundPayloads.add(new PayloadEntry<>(type, streamCodec));
    }

    @Override
    public void applyClientboundPayloadRegistrations(PayloadRegistrar registrar) {
        // Passes entries in the order they were queued; since the list is kept, a second call
        // passes all of them again.
        for (PayloadEntry<?> entry : clientboundPayloads) {
            entry.register(registrar);
        }
    }

    @Override
    public <T extends HandledCustomPacketPayload> void registerServerboundPayload(class_8710.class_9154<T> type, class_9139<? super class_9129, T> streamCodec) {
        serverboundPayloads.add(new PayloadEntry<>(type, streamCodec));
    }

    @Override
    public void applyServerboundPayloadRegistrations(PayloadRegistrar registrar) {
        for (PayloadEntry<?> entry : serverboundPayloads) {
            entry.register(registrar);
        }
    }

    /**
     * Keeps a payload type and its codec under one type variable T, so register can hand them to
     * the generic registrar as a matched pair even though the lists hold wildcard entries.
     */
    private record PayloadEntry<T extends HandledCustomPacketPayload>(
            class_8710.class_9154<T> type,
            class_9139<? super class_9129, T> streamCodec) {
        private void register(PayloadRegistrar registrar) {
            registrar.register(type, streamCodec);
        }
    }
}
