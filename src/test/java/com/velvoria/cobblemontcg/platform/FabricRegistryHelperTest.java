/*
 * Checks that FabricRegistryHelper stores each object it registers in the matching game registry
 * under the mod's namespace. It also checks that payload types and reload listeners queued on it
 * or on FabricReloadListenerRegistrar reach the callbacks given when they are applied, in queue
 * order. The first test compares each handler with a registry lookup by id; the second records
 * what the callbacks receive.
 */
package com.velvoria.cobblemontcg.platform;

import com.mojang.serialization.Codec;
import com.velvoria.cobblemontcg.network.HandledCustomPacketPayload;
import com.velvoria.cobblemontcg.platform.services.IRegistryHelper;
import com.velvoria.cobblemontcg.platform.util.RegistryHandler;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static com.velvoria.cobblemontcg.Constants.id;
import static org.junit.jupiter.api.Assertions.*;

/**
 * JUnit creates a new instance for each test method, so each test has its own helper.
 */
class FabricRegistryHelperTest {
    private final FabricRegistryHelper helper = new FabricRegistryHelper();

    @Test
    void eachRegisterCallPutsItsEntryUnderTheModNamespace() {
        var item = helper.registerItem("test_item", class_1792::new);
        var block = helper.registerBlock("test_block", class_2248::new, class_4970.class_2251.method_9637());
        // The second POI type, over the same block, gives a holder that the profession's second
        // predicate must reject.
        var poi = helper.registerPoiType("test_poi", block::get, 1, 1);
        var otherPoi = helper.registerPoiType("test_other_poi", block::get, 1, 1);
        // orElseThrow fails the test early if the POI type has no key in class_7923.field_41128.
        var profession = helper.registerVillagerProfession("test_profession", class_7923.field_41128.method_29113(poi.get()).orElseThrow(), null);
        var tab = helper.registerCreativeTab("test_tab", item::toStack, class_2561.method_43470("Tab"), (output, context) -> output.accept(item.toStack()));
        List<Object[]> entries = List.of(
                new Object[] {class_7923.field_41178, "test_item", item},
                new Object[] {class_7923.field_41175, "test_block", block},
                new Object[] {class_7923.field_41181, "test_block_entity", helper.registerBlockEntityType("test_block_entity", (pos, state) -> null, block::get)},
                new Object[] {class_7923.field_49658, "test_component", helper.<Integer>registerDataComponent("test_component", b -> b.method_57881(Codec.INT))},
                new Object[] {class_7923.field_41172, "test_sound", helper.registerSoundEvent("test_sound")},
                new Object[] {class_7923.field_41187, "test_menu", helper.registerMenuType("test_menu", (id, inventory) -> null)},
                new Object[] {class_7923.field_41128, "test_poi", poi},
                new Object[] {class_7923.field_41195, "test_profession", profession},
                new Object[] {class_7923.field_44687, "test_tab", tab});
        for (Object[] entry : entries) {
            // The handler must hold the identical instance stored under id(path), not just an
            // equal one; the path is the message that names a failing row.
            assertSame(((RegistryHandler<?, ?>) entry[2]).get(), ((class_2378<?>) entry[0]).method_10223(id((String) entry[1])), (String) entry[1]);
        }
        assertTrue(profession.get().comp_819().test(class_7923.field_41128.method_47983(poi.get())));
        assertFalse(profession.get().comp_820().test(class_7923.field_41128.method_47983(otherPoi.get())));
        // Stacks are read only after method_47306(null) is called; the registration lambda accepts
        // item.toStack(), so the first stack must hold the registered item.
        tab.get().method_47306(null);
        assertSame(item.get(), tab.get().method_47313().iterator().next().method_7909());
    }

    @Test
    void queuedPayloadsAndReloadListenersArePassedOnInOrder() {
        List<Object> passed = new ArrayList<>();
        // Records only the path of each payload type, so the codecs passed in may be null.
        IRegistryHelper.PayloadRegistrar registrar = new IRegistryHelper.PayloadRegistrar() {
            public <T extends HandledCustomPacketPayload> void register(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec) {
                passed.add(type.id().method_12832());
            }
        };
        helper.registerClientboundPayload(new class_8710.class_9154<>(id("a")), null);
        helper.registerClientboundPayload(new class_8710.class_9154<>(id("b")), null);
        helper.registerServerboundPayload(new class_8710.class_9154<>(id("c")), null);
        // Clientbound registrations are applied before serverbound ones, so a and b must come
        // before c in the shared list.
        helper.applyClientboundPayloadRegistrations(registrar);
        helper.applyServerboundPayloadRegistrations(registrar);
        FabricReloadListenerRegistrar listeners = new FabricReloadListenerRegistrar();
        // The listeners are null because only their ids are recorded.
        listeners.registerServerReloadListener(id("d"), null);
        listeners.registerServerReloadListener(id("e"), null);
        listeners.applyServerReloadListenerRegistrations((listenerId, listener) -> passed.add(listenerId.method_12832()));
        assertEquals(List.of("a", "b", "c", "d", "e"), passed);
    }
}
