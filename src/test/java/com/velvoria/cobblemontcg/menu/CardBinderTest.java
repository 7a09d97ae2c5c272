/*
 * Exercises the card binder's menu. Quick-moved cards land in pockets of the current page and stay
 * on the binder stack across reopening, and non-cards and the binder's own slot are refused. A
 * destroyed binder drops what it held.
 */
package com.velvoria.cobblemontcg.menu;

import com.velvoria.cobblemontcg.TestGame;
import com.velvoria.cobblemontcg.item.ModItems;
import com.velvoria.cobblemontcg.tcg.data.TcgDataManager;
import com.velvoria.cobblemontcg.util.TcgStacks;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.velvoria.cobblemontcg.Constants.id;
import static org.junit.jupiter.api.Assertions.*;

class CardBinderTest {
    private final class_3222 player = TestGame.player("Collector");
    private final class_1799 binder = ModItems.CARD_BINDER.toStack();

    private CardBinderMenu open() {
        // The same binder stack is reused, so pockets saved on close come back on the next open.
        player.method_31548().method_5447(0, binder);
        binder.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        return (CardBinderMenu) player.field_7512;
    }

    /** Menu slots: pockets 0-8, main inventory 9-35, hotbar 36-44. */
    private void click(CardBinderMenu menu, int slot, class_1713 action) {
        class_310.method_1551().field_1761.method_2906(menu.field_7763, slot, 0, action, player);
    }

    private static class_1799 card(String number, int count) {
        return TcgStacks.card(TcgDataManager.SERVER.set(id("base1")).orElseThrow(), number, false).method_46651(count);
    }

    @Test
    void cardsStoredInPocketsStayInTheBinderPageByPage() {
        player.method_31548().method_5447(1, card("4", 1));
        player.method_31548().method_5447(2, card("58", 3));
        player.method_31548().method_5447(3, card("91", 1));
        CardBinderMenu menu = open();
        // Hotbar slots 1, 2 and 3 are menu slots 37, 38 and 39; the first two quick moves fill
        // pockets 0 and 1 of page 0.
        click(menu, 37, class_1713.field_7794);
        click(menu, 38, class_1713.field_7794);
        // Button 1 turns to the next page, so card 91 lands in pocket 0 of page 1.
        class_310.method_1551().field_1761.method_2900(menu.field_7763, 1);
        click(menu, 39, class_1713.field_7794);
        player.method_7346();

        // 5 = 1 + 3 + 1 cards in three pockets; 216 counts every pocket, nine per page across all
        // pages.
        assertEquals("5 cards in 3 of 216 pockets", TestGame.tooltip(binder, class_1836.field_41070).get(1));
        CardBinderMenu reopened = open();
        assertEquals(List.of(1, 3, 0), List.of(count(reopened, 0), count(reopened, 1), count(reopened, 2)));
        // Reopening starts on page 0, where the previous-page button 0 is refused.
        assertFalse(reopened.method_7604(player, 0));
        for (int page = 1; page < CardBinderMenu.PAGES; page++) {
            assertTrue(reopened.method_7604(player, 1));
            assertEquals(page == 1 ? 1 : 0, count(reopened, 0));
        }
        // After the loop the last page is open, so next-page fails.
        assertFalse(reopened.method_7604(player, 1));
    }

    @Test
    void pocketsRefuseWhatIsNotACardAndTheBinderSlotStaysPut() {
        player.method_31548().method_5447(1, new class_1799(class_1802.field_20391));
        CardBinderMenu menu = open();
        click(menu, 37, class_1713.field_7794);
        // Picks up the stone so it can be offered to pocket 0, which refuses it.
        click(menu, 37, class_1713.field_7790);
        click(menu, 0, class_1713.field_7790);
        assertTrue(menu.method_7611(0).method_7677().method_7960());
        click(menu, 37, class_1713.field_7790);
        // Clicking the slot that holds the open binder leaves that very stack in place.
        click(menu, 36, class_1713.field_7790);
        assertSame(binder, player.method_31548().method_5438(0));
        player.method_31548().method_5447(0, class_1799.field_8037);
        assertFalse(menu.method_7597(player));
    }

    @Test
    void aDestroyedBinderDropsItsCards() {
        binder.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(class_1799.field_8037, card("4", 2))));
        class_1542 entity = new class_1542(new class_1937(false, null), 0, 0, 0, binder);
        // The hook drops the two cards as a new entity and resets the binder's contents component
        // to its empty value.
        binder.method_7909().method_33261(entity);
        assertEquals(2, ((class_1542) entity.method_37908().entities.get(0)).method_6983().method_7947());
        assertEquals(class_9288.field_49334, binder.method_57824(class_9334.field_49622));
    }

    private static int count(CardBinderMenu menu, int slot) {
        return menu.method_7611(slot).method_7677().method_7947();
    }
}
