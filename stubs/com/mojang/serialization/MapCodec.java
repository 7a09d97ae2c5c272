// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
/**
 * Holds only a name and a codec; DataFixerUpper's MapCodec encodes and decodes map entries itself.
 */
public record MapCodec<A>(String name, Codec<A> codec) {
  public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
