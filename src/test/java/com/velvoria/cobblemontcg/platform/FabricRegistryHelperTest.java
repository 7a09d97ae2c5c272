package com.velvoria.cobblemontcg.platform;

import com.velvoria.cobblemontcg.Constants;
import com.velvoria.cobblemontcg.network.HandledCustomPacketPayload;
import com.velvoria.cobblemontcg.platform.services.IRegistryHelper;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;
import com.mojang.serialization.Codec;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static org.junit.jupiter.api.Assertions.*;

class FabricRegistryHelperTest {
    private final FabricRegistryHelper helper = new FabricRegistryHelper();

    @Test
    void eachRegisterCallPutsItsEntryUnderTheModNamespace() {
        RegistryHandler.Items<class_1792> item = helper.registerItem("test_item", class_1792::new);
        RegistryHandler.Blocks<class_2248> block = helper.registerBlock("test_block", class_2248::new, class_4970.class_2251.method_9637());
        RegistryHandler<class_2591<?>, class_2591<class_2586>> blockEntity = helper.registerBlockEntityType("test_block_entity",
                (pos, state) -> new class_2586(null, pos, state), block::get);
        RegistryHandler.Components<Integer> component = helper.registerDataComponent("test_component", b -> b.method_57881(Codec.INT));
        RegistryHandler<class_3414, class_3414> sound = helper.registerSoundEvent("test_sound");
        RegistryHandler<class_3917<?>, class_3917<class_1703>> menu = helper.registerMenuType("test_menu", (id, inventory) -> null);
        RegistryHandler<class_4158, class_4158> poi = helper.registerPoiType("test_poi", block::get, 1, 1);
        class_5321<class_4158> poiKey = class_7923.field_41128.method_29113(poi.get()).orElseThrow();
        RegistryHandler<class_3852, class_3852> profession = helper.registerVillagerProfession("test_profession", poiKey, null);
        RegistryHandler<class_1761, class_1761> tab = helper.registerCreativeTab("test_tab", item::toStack, class_2561.method_43470("Tab"),
                (output, context) -> output.accept(new class_1799(item.get(), 2)));

        assertSame(item.get(), class_7923.field_41178.method_10223(Constants.id("test_item")));
        assertSame(block.get(), class_7923.field_41175.method_10223(Constants.id("test_block")));
        assertSame(blockEntity.get(), class_7923.field_41181.method_10223(Constants.id("test_block_entity")));
        assertSame(component.get(), class_7923.field_49658.method_10223(Constants.id("test_component")));
        assertSame(sound.get(), class_7923.field_41172.method_10223(Constants.id("test_sound")));
        assertEquals(Constants.id("test_sound"), sound.get().id());
        assertSame(menu.get(), class_7923.field_41187.method_10223(Constants.id("test_menu")));
        assertEquals(Constants.id("test_poi"), class_7923.field_41128.method_10221(poi.get()));
        assertSame(profession.get(), class_7923.field_41195.method_10223(Constants.id("test_profession")));
        assertTrue(profession.get().comp_819().test(class_7923.field_41128.method_47983(poi.get())));
        RegistryHandler<class_4158, class_4158> otherPoi = helper.registerPoiType("test_other_poi", block::get, 1, 1);
        assertFalse(profession.get().comp_820().test(class_7923.field_41128.method_47983(otherPoi.get())));
        assertSame(tab.get(), class_7923.field_44687.method_10223(Constants.id("test_tab")));
        tab.get().method_47306(new class_1761.class_8128(null));
        assertEquals(2, tab.get().method_47313().iterator().next().method_7947());
    }

    @Test
    void payloadRegistrationsArePassedOnInOrder() {
        List<class_8710.class_9154<?>> types = List.of(type("a"), type("b"));
        types.forEach(t -> helper.registerClientboundPayload(cast(t), null));
        helper.registerServerboundPayload(type("c"), null);
        List<class_8710.class_9154<?>> clientbound = new ArrayList<>();
        List<class_8710.class_9154<?>> serverbound = new ArrayList<>();
        helper.applyClientboundPayloadRegistrations(new IRegistryHelper.PayloadRegistrar() {
            public <T extends HandledCustomPacketPayload> void register(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec) {
                clientbound.add(type);
            }
        });
        helper.applyServerboundPayloadRegistrations(new IRegistryHelper.PayloadRegistrar() {
            public <T extends HandledCustomPacketPayload> void register(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec) {
                serverbound.add(type);
            }
        });
        assertEquals(types, clientbound);
        assertEquals(List.of(type("c")), serverbound);
    }

    @Test
    void reloadListenersArePassedOnInOrder() {
        FabricReloadListenerRegistrar registrar = new FabricReloadListenerRegistrar();
        class_3302 first = (s, m, p1, p2, e1, e2) -> CompletableFuture.completedFuture(null);
        class_3302 second = (s, m, p1, p2, e1, e2) -> CompletableFuture.completedFuture(null);
        registrar.registerServerReloadListener(Constants.id("first"), first);
        registrar.registerServerReloadListener(Constants.id("second"), second);
        List<Object> passed = new ArrayList<>();
        registrar.applyServerReloadListenerRegistrations((id, listener) -> passed.add(List.of(id, listener)));
        assertEquals(List.of(List.of(Constants.id("first"), first), List.of(Constants.id("second"), second)), passed);
    }

    private static class_8710.class_9154<HandledCustomPacketPayload> type(String path) {
        return new class_8710.class_9154<>(Constants.id(path));
    }

    @SuppressWarnings("unchecked")
    private static class_8710.class_9154<HandledCustomPacketPayload> cast(class_8710.class_9154<?> type) {
        return (class_8710.class_9154<HandledCustomPacketPayload>) type;
    }

}
