// Stand-in for Minecraft's Registry.
package net.minecraft;
import java.util.*;
public class class_2378<T> {
  private final class_5321<class_2378<T>> key;
  private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
  public class_2378(String name) { this.key = new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654(name)); }
  public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
    if (registry.entries.containsKey(id)) { throw new IllegalStateException("Duplicate registration " + id); }
    class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), value);
    registry.entries.put(id, entry);
    return entry;
  }
  public class_6880<T> method_47983(T value) { return entries.values().stream().filter(e -> e.comp_349() == value).findFirst().orElseThrow(); }
  public Optional<class_5321<T>> method_29113(T value) { return entries.values().stream().filter(e -> e.comp_349() == value).map(class_6880.class_6883::key).findFirst(); }
  /**
   * An unknown id gives null for every registry here; Minecraft's defaulted registries, such as
   * the item one, give their default entry.
   */
  public T method_10223(class_2960 id) {
    class_6880.class_6883<T> entry = entries.get(id);
    return entry == null ? null : entry.comp_349();
  }
  public class_2960 method_10221(T value) { return method_29113(value).map(class_5321::value).orElse(null); }
  public Set<class_2960> method_10235() { return entries.keySet(); }
}
