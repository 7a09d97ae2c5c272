// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
  private static <O> Codec<O> codec(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
    // On decode, a missing key passes null to the field codec instead of giving the library's
    // error result.
    return Codec.of(value -> {
      Map<String, Object> map = new LinkedHashMap<>();
      for (RecordCodecBuilder<O, ?> f : fields) { map.put(f.field.name(), f.write(value)); }
      return map;
    }, data -> constructor.apply(fields.stream().map(f -> f.field.codec().decode(((Map<?, ?>) data).get(f.field.name()))).toArray()));
  }
  private Object write(O value) { return field.codec().encode(getter.apply(value)); }
  public static final class Instance<O> {
    /**
     * Only groups of two and three fields exist here; the library groups up to sixteen.
     */
    public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
    public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
  }
  public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
    public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) { return codec(List.of(a, b), v -> constructor.apply((A) v[0], (B) v[1])); }
  }
  public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
    public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) { return codec(List.of(a, b, c), v -> constructor.apply((A) v[0], (B) v[1], (C) v[2])); }
  }
}
