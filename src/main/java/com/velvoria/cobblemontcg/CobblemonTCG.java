/*
 * Runs the setup that does not depend on a loader. Each init call forces its holder class to load,
 * and that runs the static registrations. Both payload types are then queued with their stream
 * codecs, and the set data loader is queued as a server reload listener under the id tcg_sets. A
 * loader entry point must call this before it hands the queues to its loader.
 */
package com.velvoria.cobblemontcg;

import com.velvoria.cobblemontcg.block.ModBlocks;
import com.velvoria.cobblemontcg.block.entity.ModBlockEntities;
import com.velvoria.cobblemontcg.component.ModDataComponents;
import com.velvoria.cobblemontcg.creativetab.ModCreativeTabs;
import com.velvoria.cobblemontcg.item.ModItems;
import com.velvoria.cobblemontcg.menu.ModMenuTypes;
import com.velvoria.cobblemontcg.network.ClientboundPackOpenedPacket;
import com.velvoria.cobblemontcg.network.ServerboundSetStandPricePacket;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;

/**
 * Common setup shared by every loader: registrations and the payload and reload-listener queues.
 */
public class CobblemonTCG {
    public static void init() {
        Constants.LOG.info("Initializing {}.", Constants.MOD_ID);
        // The init methods only log; calling them is what triggers class initialization and with
        // it the registrations in their static fields.
        ModBlocks.init();
        ModDataComponents.init();
        ModItems.init();
        ModBlockEntities.init();
        ModMenuTypes.init();
        ModCreativeTabs.init();
        Services.REGISTRY.registerClientboundPayload(ClientboundPackOpenedPacket.TYPE, ClientboundPackOpenedPacket.STREAM_CODEC);
        Services.REGISTRY.registerServerboundPayload(ServerboundSetStandPricePacket.TYPE, ServerboundSetStandPricePacket.STREAM_CODEC);
        Services.RELOAD_LISTENERS.registerServerReloadListener(Constants.id("tcg_sets"), TcgDataManager.SERVER);
    }
}
