// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;
import java.util.function.Function;
public interface Codec<A> {
  Codec<String> STRING = of(v -> v, d -> (String) d);
  Codec<Integer> INT = of(v -> v, d -> ((Number) d).intValue());
  Codec<Boolean> BOOL = of(v -> v, d -> (Boolean) d);
  /**
   * Works on plain objects here; DataFixerUpper's Codec encodes through DynamicOps and returns a
   * DataResult.
   */
  Object encode(A value);
  A decode(Object data);
  static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
    return new Codec<>() {
      public Object encode(A value) { return encoder.apply(value); }
      public A decode(Object data) { return decoder.apply(data); }
    };
  }
  default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of(b -> encode(from.apply(b)), d -> to.apply(decode(d))); }
  default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
