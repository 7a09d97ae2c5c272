/*
 * Component record that is saved as an object with the keys set and variant. Over the network it
 * is written as an identifier followed by a string. Both codecs list the fields in record order
 * and rebuild through the canonical constructor, so the two field lists must stay in step with the
 * record.
 */
package com.velvoria.cobblemontcg.component.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * A booster pack's set and the wrapper (variant) it is printed in.
 */
public record BoosterPackData(class_2960 setId, String variant) {
    public static final Codec<BoosterPackData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_2960.field_25139.fieldOf("set").forGetter(BoosterPackData::setId),
            Codec.STRING.fieldOf("variant").forGetter(BoosterPackData::variant)
    ).apply(instance, BoosterPackData::new));

    public static final class_9139<class_9129, BoosterPackData> STREAM_CODEC = class_9139.method_56435(
            class_2960.field_48267, BoosterPackData::setId,
            class_9135.field_48554, BoosterPackData::variant,
            BoosterPackData::new);
}
