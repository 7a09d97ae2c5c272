package com.velvoria.cobblemontcg.block.entity;

import com.velvoria.cobblemontcg.menu.CardBinderMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1264;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * A display stand that sells one trading card. The card and its price item sit in container
 * slots, while the price amount is stored as a plain int. Every purchase is paid with the price
 * item, the earnings accumulate in the till, and the owner collects the till or gets it back
 * when the stand's contents are dropped.
 */
public class CardDisplayStandBlockEntity extends class_2586 {
    /** Upper bound for the price amount. */
    public static final int MAX_PRICE = 9999;

    private static final String MESSAGE = "message.cobblemontcg.card_display_stand.";

    @Nullable
    private UUID owner;
    private String ownerName = "";
    /** slot 0 = the card for sale — one item is taken from it per purchase */
    private final class_1277 stock = new class_1277(1);
    /** slot 0 = the price item; priceAmount is what a purchase costs */
    private final class_1277 price = new class_1277(1);
    private int priceAmount = 1;
    /** owner's earnings, one entry per distinct price item; collected manually or dropped with the contents */
    private final List<TillEntry> till = new ArrayList<>();

    /** earnings from one kind of price item; the stack holds the item (count 1), count the amount earned */
    public record TillEntry(class_1799 item, int count) {}

    public enum Purchase {BOUGHT, SOLD_OUT, NOT_FOR_SALE, CANNOT_AFFORD, OWN_STAND}

    public CardDisplayStandBlockEntity(class_2338 pos, class_2680 blockState) {
        super(ModBlockEntities.CARD_DISPLAY_STAND.get(), pos, blockState);
        // Any change to the card or price slot is saved and synced through changed().
        stock.method_5489(c -> changed());
        price.method_5489(c -> changed());
    }

    public class_1277 stock() {
        return stock;
    }

    public class_1277 price() {
        return price;
    }

    public class_1799 card() {
        return stock.method_5438(0);
    }

    public class_1799 priceItem() {
        return price.method_5438(0);
    }

    public int priceAmount() {
        return priceAmount;
    }

    public String ownerName() {
        return ownerName;
    }

    public boolean isForSale() {
        return !card().method_7960() && !priceItem().method_7960();
    }

    public boolean hasOwner() {
        return owner != null;
    }

    public boolean isOwner(class_1657 player) {
        // An unowned stand treats every player as its owner, so anyone may manage it until
        // setOwner is called.
        return owner == null || owner.equals(player.method_5667());
    }

    /** Owners (or anyone, while unowned) can break the stand; so can operators in creative mode. */
    public boolean canBreak(class_1657 player) {
        return isOwner(player) || (player.method_7337() && player.method_5687(2));
    }

    public void setOwner(class_1657 player) {
        this.owner = player.method_5667();
        this.ownerName = player.method_7334().getName();
        changed();
    }

    /** Sets the price item as a one-item copy of the given stack. */
    public void setPriceItem(class_1799 item) {
        price.method_5447(0, item.method_46651(1));
    }

    /** Set the amount each purchase costs, clamped to {@code [1, MAX_PRICE]}. */
    public void setPriceAmount(int amount) {
        int clamped = Math.clamp(amount, 1, MAX_PRICE);
        if (clamped != priceAmount) {
            priceAmount = clamped;
            changed();
        }
    }

    // --- stock management ----------------------------------------------------------

    /** Merges a card into the stock, shrinking the given stack. Returns false when it isn't a card or can't fit. */
    public boolean placeCard(class_1799 held) {
        class_1799 shown = card();
        if (!CardBinderMenu.isCard(held)) {
            return false;
        }
        if (shown.method_7960()) {
            // Splits one card off the held stack, which shrinks it as well.
            stock.method_5447(0, held.method_7971(1));
            return true;
        }
        // Stacks only when item and components match and the shown stack is below its max size;
        // one card is moved per call.
        if (class_1799.method_31577(shown, held) && shown.method_7947() < shown.method_7914()) {
            shown.method_7933(1);
            held.method_7934(1);
            stock.method_5431();
            return true;
        }
        return false;
    }

    public boolean takeCard(class_1657 player) {
        class_1799 shown = stock.method_5441(0);
        if (shown.method_7960()) {
            return false;
        }
        // the removal above doesn't notify listeners, so mark the stock changed explicitly
        stock.method_5431();
        player.method_31548().method_7398(shown);
        return true;
    }

    // --- purchasing ----------------------------------------------------------------

    public static boolean pays(class_1799 stack, class_1799 priceItem) {
        return !stack.method_7960() && class_1799.method_31577(stack, priceItem);
    }

    /** Total count of price items in the inventory (main inventory and offhand). */
    public static int countPayment(class_1661 inventory, class_1799 priceItem) {
        if (priceItem.method_7960()) {
            return 0;
        }
        int total = 0;
        for (class_2371<class_1799> list : List.of(inventory.field_7547, inventory.field_7544)) {
            for (class_1799 stack : list) {
                if (pays(stack, priceItem)) {
                    total += stack.method_7947();
                }
            }
        }
        return total;
    }

    public Purchase buy(class_3222 buyer) {
        // Unlike isOwner, an unowned stand is not treated as the buyer's own, so anyone may buy
        // from it.
        if (owner != null && owner.equals(buyer.method_5667())) {
            return Purchase.OWN_STAND;
        }
        if (priceItem().method_7960()) {
            return Purchase.NOT_FOR_SALE;
        }
        if (card().method_7960()) {
            return Purchase.SOLD_OUT;
        }
        // A copy of the price item, so later changes to the price slot cannot alter what is
        // matched or paid into the till during this purchase.
        class_1799 priceItem = priceItem().method_7972();
        int amount = priceAmount;
        class_1661 inventory = buyer.method_31548();
        // check before taking anything, so a failed purchase costs nothing
        if (countPayment(inventory, priceItem) < amount) {
            return Purchase.CANNOT_AFFORD;
        }
        // offhand first, then the main inventory back to front, so the hotbar is used last
        int left = amount;
        // The offhand is listed before the main inventory, so payment is drawn from the offhand
        // first.
        for (class_2371<class_1799> list : List.of(inventory.field_7544, inventory.field_7547)) {
            // Walks each list from its last slot down and stops as soon as the price is paid, so a
            // single large stack may cover the whole amount.
            for (int i = list.size() - 1; i >= 0 && left > 0; i--) {
                class_1799 stack = list.get(i);
                if (pays(stack, priceItem)) {
                    int taken = Math.min(left, stack.method_7947());
                    stack.method_7934(taken);
                    left -= taken;
                }
            }
        }
        inventory.method_5431();
        addToTill(priceItem, amount);

        // Takes one card from the stock slot; through the stock listener this also marks the stand
        // changed.
        class_1799 card = stock.method_5434(0, 1);
        class_2561 cardName = card.method_7964();
        inventory.method_7398(card);
        if (field_11863 != null) {
            field_11863.method_8396(null, field_11867, class_3417.field_14815, class_3419.field_15245, 0.6F, 1.2F);
            field_11863.method_8396(null, field_11867, class_3417.field_14627, class_3419.field_15245, 0.5F, 1.0F);
            // The seller is only told when they are online on this server; otherwise the sale
            // happens without a message.
            if (owner != null && field_11863.method_8503() != null) {
                class_3222 seller = field_11863.method_8503().method_3760().method_14602(owner);
                if (seller != null) {
                    seller.method_43496(class_2561.method_43469(MESSAGE + "sold", buyer.method_5476(), cardName,
                            amount, priceItem.method_7964()));
                }
            }
        }
        return Purchase.BOUGHT;
    }

    private void addToTill(class_1799 item, int count) {
        for (int i = 0; i < till.size(); i++) {
            TillEntry entry = till.get(i);
            if (class_1799.method_31577(entry.item(), item)) {
                // Widened to long and capped at Integer.MAX_VALUE, so a full till entry stays at
                // the maximum instead of wrapping negative.
                till.set(i, new TillEntry(entry.item(), (int) Math.min(Integer.MAX_VALUE, (long) entry.count() + count)));
                changed();
                return;
            }
        }
        // A new entry keeps a one-item copy as the kind, so later changes to the passed stack do
        // not affect it; the count is held separately.
        till.add(new TillEntry(item.method_46651(1), count));
        changed();
    }

    // --- the till ------------------------------------------------------------------

    public List<TillEntry> till() {
        return till;
    }

    public int tillTotal() {
        long total = 0;
        for (TillEntry entry : till) {
            total += entry.count();
        }
        // Summed as long and capped; for example two entries of 2,000,000,000 give
        // Integer.MAX_VALUE rather than a negative total.
        return (int) Math.min(Integer.MAX_VALUE, total);
    }

    /** Hands the till over to the player; false when it was already empty. */
    public boolean collectTill(class_1657 player) {
        if (till.isEmpty()) {
            return false;
        }
        for (class_1799 stack : tillStacks()) {
            player.method_31548().method_7398(stack);
        }
        till.clear();
        changed();
        return true;
    }

    /**
     * Splits each entry into stacks no larger than the item's max stack size; for example 150 of
     * an item stacking to 64 gives 64, 64 and 22.
     */
    private List<class_1799> tillStacks() {
        List<class_1799> stacks = new ArrayList<>();
        for (TillEntry entry : till) {
            int left = entry.count();
            int max = entry.item().method_7914();
            while (left > 0) {
                int count = Math.min(left, max);
                stacks.add(entry.item().method_46651(count));
                left -= count;
            }
        }
        return stacks;
    }

    /** Spills the stock and the till into the world at the given position. */
    public void dropContents(class_1937 level, class_2338 pos) {
        class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), stock.method_5441(0));
        for (class_1799 stack : tillStacks()) {
            class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack);
        }
        // Only the till is cleared here and changed() is not called, so the caller is responsible
        // for the state after the contents are dropped.
        till.clear();
    }

    /** Server side only: marks the stand dirty for saving and sends a block update to clients. */
    private void changed() {
        // Returns early on the client and before a level is attached, so these calls only mark
        // dirty or send updates from the server.
        if (field_11863 == null || field_11863.method_8608()) {
            return;
        }
        method_5431();
        class_2680 state = method_11010();
        // Flag 2 sends the block update to clients, which then fetch the update tag written by
        // writeShown.
        field_11863.method_8413(field_11867, state, state, class_2248.field_31028);
    }

    // --- persistence ---------------------------------------------------------------

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        // Saves the shown state and then the till; the till is kept out of the update tag so
        // earnings are never sent to clients.
        super.method_11007(tag, registries);
        writeShown(tag, registries);
        class_2499 entries = new class_2499();
        for (TillEntry entry : till) {
            class_2487 entryTag = new class_2487();
            entryTag.method_10566("item", entry.item().method_57358(registries));
            entryTag.method_10569("count", entry.count());
            entries.add(entryTag);
        }
        tag.method_10566("till", entries);
    }

    /** Only what players see in-world — also used as the update tag sent to clients. */
    private void writeShown(class_2487 tag, class_7225.class_7874 registries) {
        if (owner != null) {
            tag.method_25927("owner", owner);
        }
        tag.method_10582("owner_name", ownerName);
        if (!card().method_7960()) {
            tag.method_10566("card", card().method_57358(registries));
        }
        if (!priceItem().method_7960()) {
            tag.method_10566("price", priceItem().method_57358(registries));
        }
        tag.method_10569("price_amount", priceAmount);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // The owner and the card and price slots are fully replaced, so a key absent from the tag
        // clears the value instead of keeping the old one.
        owner = tag.method_25928("owner") ? tag.method_25926("owner") : null;
        ownerName = tag.method_10558("owner_name");
        stock.method_5447(0, class_1799.method_57359(registries, tag.method_10562("card")));
        price.method_5447(0, class_1799.method_57359(registries, tag.method_10562("price")));
        // Clamped on load as setPriceAmount does; a missing tag falls back to 1, the same default
        // as the field.
        priceAmount = tag.method_10545("price_amount")
                ? Math.clamp(tag.method_10550("price_amount"), 1, MAX_PRICE) : 1;
        till.clear();
        // Type 10 reads only compound entries; entries with an empty item or a non-positive count
        // are dropped.
        for (class_2520 element : tag.method_10554("till", class_2520.field_33260)) {
            class_2487 entryTag = (class_2487) element;
            class_1799 item = class_1799.method_57359(registries, entryTag.method_10562("item"));
            int count = entryTag.method_10550("count");
            if (!item.method_7960() && count > 0) {
                till.add(new TillEntry(item, count));
            }
        }
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        writeShown(tag, registries);
        return tag;
    }

    @Override
    @Nullable
    public class_2596<class_2602> method_38235() {
        // The packet carries this entity's update tag.
        return class_2622.method_38585(this);
    }
}
