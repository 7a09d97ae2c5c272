/*
 * Drives a card display stand through its menus and block entity: the owner stocks and prices it,
 * a buyer pays from offhand and inventory, and the owner collects the till. The second test checks
 * refusals, saving and the floating label, each test on a fresh stand placed by the owner.
 */
package com.velvoria.cobblemontcg.block;

import com.velvoria.cobblemontcg.TestGame;
import com.velvoria.cobblemontcg.block.entity.CardDisplayStandBlockEntity;
import com.velvoria.cobblemontcg.client.CardDisplayStandRenderer;
import com.velvoria.cobblemontcg.menu.CardStandBuyerMenu;
import com.velvoria.cobblemontcg.menu.CardStandOwnerMenu;
import com.velvoria.cobblemontcg.network.ServerboundSetStandPricePacket;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.util.TcgStacks;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.velvoria.cobblemontcg.Constants.id;
import static org.junit.jupiter.api.Assertions.*;

class CardDisplayStandTest {
    private final class_3222 owner = TestGame.player("Owner");
    private final class_3222 buyer = host.Start.player("Buyer");
    private final class_2338 pos = new class_2338(7, 64, 7);
    private final class_310 client = class_310.method_1551();
    private final CardDisplayStandBlockEntity stand = place();

    private CardDisplayStandBlockEntity place() {
        class_2680 state = ModBlocks.CARD_DISPLAY_STAND.get().method_9564();
        owner.method_37908().method_8652(pos, state, 3);
        state.method_26204().method_9567(owner.method_37908(), pos, state, owner, class_1799.field_8037);
        return (CardDisplayStandBlockEntity) owner.method_37908().method_8321(pos);
    }

    private class_1703 use(class_3222 player) {
        // The client's player is switched to whoever acts, then the block is used at its own
        // position; the menu opened for that player is returned.
        client.field_1724 = player;
        owner.method_37908().method_8320(pos).method_55781(owner.method_37908(), player, new class_3965(pos));
        return player.field_7512;
    }

    private static class_1799 emeralds(int count) {
        return new class_1799(class_1802.field_8687, count);
    }

    @Test
    void theOwnerPricesACardTheBuyerBuysItAndTheOwnerCollects() {
        owner.method_31548().method_5447(1, TcgStacks.card(TcgDataManager.SERVER.set(id("base1")).orElseThrow(), "4", true).method_46651(3));
        CardStandOwnerMenu ownerMenu = (CardStandOwnerMenu) use(owner);
        // 3 + 27 + 1 = 31 is hotbar slot 1, holding the three cards, in the menu order of three
        // stand slots, 27 main-inventory slots, then the hotbar.
        client.field_1761.method_2906(ownerMenu.field_7763, 3 + 27 + 1, 0, class_1713.field_7794, owner);
        ownerMenu.method_34254(emeralds(10));
        // Clicking the price slot with ten emeralds carried sets the price item but leaves the
        // carried stack at ten.
        client.field_1761.method_2906(ownerMenu.field_7763, 1, 0, class_1713.field_7790, owner);
        assertEquals(10, ownerMenu.method_34255().method_7947());
        ownerMenu.method_34254(class_1799.field_8037);
        // Price buttons carry the amount above id 100: 20000 is capped to 9999, and button 105
        // below sets the price to 5.
        client.field_1761.method_2900(ownerMenu.field_7763, 100 + 20000);
        assertEquals(9999, stand.priceAmount());
        client.field_1761.method_2900(ownerMenu.field_7763, 105);
        owner.method_7346();

        buyer.method_31548().field_7544.set(0, emeralds(3));
        // Three emeralds in the offhand plus four in inventory slot 5 give the payment of 7 that
        // the buyer menu reports.
        buyer.method_31548().method_5447(5, emeralds(4));
        CardStandBuyerMenu buyerMenu = (CardStandBuyerMenu) use(buyer);
        assertEquals(List.of(3, 5, 7), List.of(buyerMenu.card().method_7947(), buyerMenu.priceAmount(), buyerMenu.payment()));
        client.field_1761.method_2900(buyerMenu.field_7763, 0);
        // The second purchase is refused: the first paid 5 by taking all 3 from the offhand and 2
        // from slot 5, leaving 2.
        client.field_1761.method_2900(buyerMenu.field_7763, 0);
        assertEquals(List.of("Bought!", "You cannot afford this"), buyer.messages.stream().map(class_2561::getString).toList());
        assertEquals(List.of(0, 2, 2, 5), List.of(buyer.method_31548().field_7544.get(0).method_7947(), buyer.method_31548().method_5438(5).method_7947(),
                stand.card().method_7947(), stand.tillTotal()));
        assertEquals("Buyer bought Charizard for 5 item.minecraft.emerald", owner.messages.get(0).getString());
        buyer.method_7346();

        // Button 0 in the owner's menu pays the till of 5 into the owner's inventory.
        client.field_1761.method_2900(use(owner).field_7763, 0);
        assertEquals(5, owner.method_31548().method_5438(0).method_7947());
        // A player other than the owner gets zero break progress on the stand.
        assertEquals(0.0F, owner.method_37908().method_8320(pos).method_26165(buyer, null, pos));
        owner.method_37908().method_22352(pos, true);
        // Destroying the stand drops its two remaining cards as the newest item entity.
        assertEquals(2, ((class_1542) owner.method_37908().entities.get(owner.method_37908().entities.size() - 1)).method_6983().method_7947());
    }

    @Test
    void refusalsSavingTheStalePayloadAndTheLabel() {
        // The price is checked before the stock, and the owner before the stock: with neither set
        // this gives NOT_FOR_SALE, and the owner gets OWN_STAND though the stand is empty.
        assertEquals(CardDisplayStandBlockEntity.Purchase.NOT_FOR_SALE, stand.buy(buyer));
        stand.setPriceItem(emeralds(1));
        assertEquals(CardDisplayStandBlockEntity.Purchase.SOLD_OUT, stand.buy(buyer));
        assertEquals(CardDisplayStandBlockEntity.Purchase.OWN_STAND, stand.buy(owner));

        owner.method_5814(7, 64, 9);
        CardStandOwnerMenu menu = (CardStandOwnerMenu) use(owner);
        // Sent two blocks away from the stand; the price keeps the item but with a count of one.
        Services.NETWORK.sendToServer(new ServerboundSetStandPricePacket(menu.field_7763, new class_1799(class_1802.field_20391, 5)));
        owner.method_7346();
        // Sent with the closed menu's old container id, so the price stays stone.
        Services.NETWORK.sendToServer(new ServerboundSetStandPricePacket(menu.field_7763, emeralds(1)));
        assertEquals(1, stand.priceItem().method_7947());
        assertTrue(stand.priceItem().method_31574(class_1802.field_20391));

        CardDisplayStandBlockEntity loaded = new CardDisplayStandBlockEntity(pos, stand.method_11010());
        loaded.method_58690(stand.method_38244(null), null);
        assertEquals(List.of("Owner", "1 minecraft:stone"), List.of(loaded.ownerName(), loaded.priceItem().toString()));
        assertFalse(stand.method_16887(null).method_10545("till"));

        client.field_1724 = owner;
        // The client's hit result points at the stand, and the font's record of drawn text is
        // cleared before rendering.
        client.field_1765 = new class_3965(pos);
        client.field_1772.drawn.clear();
        new CardDisplayStandRenderer(new class_5614.class_5615(new class_918(), new class_898(), client.field_1772))
                .method_3569(stand, 0, new class_4587(), null, 0, 0);
        assertEquals(List.of("Empty stand", "Sold by Owner"), client.field_1772.drawn);
    }
}
