// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;
import java.util.List;
public interface class_9135 {
  class_9139<class_9129, Integer> field_48550 = value();
  class_9139<class_9129, String> field_48554 = value();
  class_9139<class_9129, Boolean> field_48547 = value();
  /**
   * Values go into the queue as objects, not bytes, so nothing checks their type or size.
   */
  private static <V> class_9139<class_9129, V> value() { return class_9139.method_56437(class_9129::add, buf -> (V) buf.poll()); }
  static <B extends class_9129, V> class_9139<B, List<V>> method_56376(java.util.function.IntFunction<List<V>> factory, class_9139<? super B, V> element) {
    return class_9139.method_56437((buf, list) -> {
      buf.add(list.size());
      list.forEach(v -> element.encode(buf, v));
    }, buf -> {
      int size = (Integer) buf.poll();
      List<V> list = factory.apply(size);
      for (int i = 0; i < size; i++) { list.add(element.decode(buf)); }
      return list;
    });
  }
}
