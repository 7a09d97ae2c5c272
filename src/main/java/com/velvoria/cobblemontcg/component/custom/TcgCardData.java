/*
 * Card component record that is saved with the keys set, number and holo. It is streamed as
 * identifier, string and boolean, in that order. The number is kept as a string, so numbers with
 * letters or leading zeros survive exactly as written.
 */
package com.velvoria.cobblemontcg.component.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Which card a card stack is: its set, its number in the set, and whether this copy is holo.
 */
public record TcgCardData(class_2960 setId, String cardNumber, boolean holo) {
    public static final Codec<TcgCardData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_2960.field_25139.fieldOf("set").forGetter(TcgCardData::setId),
            Codec.STRING.fieldOf("number").forGetter(TcgCardData::cardNumber),
            Codec.BOOL.fieldOf("holo").forGetter(TcgCardData::holo)
    ).apply(instance, TcgCardData::new));

    /**
     * The field order here is the wire format; reordering it breaks sync between differing builds.
     */
    public static final class_9139<class_9129, TcgCardData> STREAM_CODEC = class_9139.method_56436(
            class_2960.field_48267, TcgCardData::setId,
            class_9135.field_48554, TcgCardData::cardNumber,
            class_9135.field_48547, TcgCardData::holo,
            TcgCardData::new);
}
