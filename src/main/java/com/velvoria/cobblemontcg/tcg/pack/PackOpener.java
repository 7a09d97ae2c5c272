package com.velvoria.cobblemontcg.tcg.pack;

import com.velvoria.cobblemontcg.network.ClientboundPackOpenedPacket;
import com.velvoria.cobblemontcg.platform.Services;
import com.velvoria.cobblemontcg.tcg.card.CardDefinition;
import com.velvoria.cobblemontcg.tcg.card.CardRarity;
import com.velvoria.cobblemontcg.tcg.set.TcgSet;
import com.velvoria.cobblemontcg.util.TcgStacks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.random.RandomGenerator;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Opens a booster pack: 7 commons, 3 uncommons and one rare slot, which is a holo rare in one pack
 * in three when the set has holo rares.
 */
public class PackOpener {
    public static void open(class_3222 player, TcgSet set, String variant) {
        List<class_1799> pulled = new ArrayList<>();
        for (RolledCard roll : roll(set, ThreadLocalRandom.current())) {
            class_1799 stack = TcgStacks.card(set, roll.card().number(), roll.holo());
            // The copy is taken before the stack goes to the inventory, so the packet lists what
            // was pulled whatever the inventory does with the original.
            pulled.add(stack.method_7972());
            // A full inventory drops the card at the player's feet.
            player.method_31548().method_7398(stack);
        }
        // Sent after every card has been given, so the list holds all 11 cards.
        Services.NETWORK.sendToPlayer(player, new ClientboundPackOpenedPacket(set.id(), pulled));
    }

    /**
     * Always 11 cards: 7 + 3 + 1. Passing the generator in lets a seeded one give a repeatable
     * pack.
     */
    public static List<RolledCard> roll(TcgSet set, RandomGenerator random) {
        List<RolledCard> rolls = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            rolls.add(draw(set, CardRarity.COMMON, random));
        }
        for (int i = 0; i < 3; i++) {
            rolls.add(draw(set, CardRarity.UNCOMMON, random));
        }
        boolean hasHolo = set.cards().stream().anyMatch(card -> card.rarity() == CardRarity.RARE_HOLO);
        // nextInt(3) == 0 gives one chance in three. A set without any RARE_HOLO card always asks
        // for RARE here.
        rolls.add(draw(set, hasHolo && random.nextInt(3) == 0 ? CardRarity.RARE_HOLO : CardRarity.RARE, random));
        return rolls;
    }

    /**
     * A slot whose rarity the set lacks draws from all of its cards.
     */
    private static RolledCard draw(TcgSet set, CardRarity rarity, RandomGenerator random) {
        List<CardDefinition> pool = set.cards().stream().filter(card -> card.rarity() == rarity).toList();
        if (pool.isEmpty()) {
            // E.g. a set with no uncommons fills all three uncommon slots from its whole card
            // list.
            pool = set.cards();
        }
        // A set with no cards makes this nextInt(0), which throws.
        CardDefinition card = pool.get(random.nextInt(pool.size()));
        // Holo follows the drawn card's own rarity, so a fallback draw can still be holo.
        return new RolledCard(card, card.rarity().isHolo());
    }
}
