// Stand-in for Minecraft's PacketCodec.
package net.minecraft;
import com.mojang.datafixers.util.Function3;
import java.util.function.*;
public interface class_9139<B, V> extends class_9141<B, V>, class_9142<B, V> {
  static <B, V> class_9139<B, V> method_56437(class_9142<B, V> encoder, class_9141<B, V> decoder) {
    return new class_9139<>() {
      public V decode(B buf) { return decoder.decode(buf); }
      public void encode(B buf, V value) { encoder.encode(buf, value); }
    };
  }
  default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) { return method_56437((buf, o) -> encode(buf, from.apply(o)), buf -> to.apply(decode(buf))); }
  static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> c1, Function<C, T1> f1,
                           class_9139<? super B, T2> c2, Function<C, T2> f2, BiFunction<T1, T2, C> to) {
    return method_56437((buf, v) -> {
      c1.encode(buf, f1.apply(v));
      c2.encode(buf, f2.apply(v));
    }, buf -> to.apply(c1.decode(buf), c2.decode(buf)));
  }
  static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<? super B, T1> c1, Function<C, T1> f1, class_9139<? super B, T2> c2,
                             Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3, Function3<T1, T2, T3, C> to) {
    return method_56437((buf, v) -> {
      c1.encode(buf, f1.apply(v));
      c2.encode(buf, f2.apply(v));
      c3.encode(buf, f3.apply(v));
    }, buf -> to.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf)));
  }
}
