// Stand-in for Minecraft's ItemStack.
package net.minecraft;
import java.util.*;
public final class class_1799 {
  public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
  public static final class_9139<class_9129, class_1799> field_49268 = class_9139.method_56437((buf, s) -> buf.add(s.method_7972()), buf -> (class_1799) buf.poll());
  private final class_1792 item;
  private int count;
  private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
  public class_1799(class_1935 item) { this(item, 1); }
  public class_1799(class_1935 item, int count) {
    this.item = item == null ? null : item.method_8389();
    this.count = count;
  }
  public boolean method_7960() { return item == null || count <= 0; }
  /**
   * An empty stack gives null here, where Minecraft returns the air item.
   */
  public class_1792 method_7909() { return method_7960() ? null : item; }
  public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
  public int method_7947() { return method_7960() ? 0 : count; }
  public void method_7933(int amount) { count += amount; }
  public void method_7934(int amount) { count -= amount; }
  public void method_57008(int amount, class_1309 entity) {
    if (!(entity instanceof class_1657 player && player.method_7337())) { method_7934(amount); }
  }
  public int method_7914() { return item == null ? 64 : item.method_7882(); }
  public class_1799 method_7971(int amount) {
    int taken = Math.min(amount, method_7947());
    class_1799 split = method_46651(taken);
    method_7934(taken);
    return split;
  }
  public class_1799 method_7972() { return method_46651(count); }
  public class_1799 method_46651(int count) {
    if (method_7960()) { return field_8037; }
    class_1799 copy = new class_1799(item, count);
    copy.components.putAll(components);
    return copy;
  }
  public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && (a.method_7960() || a.components.equals(b.components)); }
  public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
  public <T> T method_57825(class_9331<? extends T> type, T fallback) {
    T value = method_57824(type);
    return value != null ? value : fallback;
  }
  public <T> T method_57379(class_9331<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
  /**
   * A custom-name component is ignored here; Minecraft shows it in place of the item's name.
   */
  public class_2561 method_7964() { return item == null ? class_2561.method_43470("Air") : item.method_7864(this); }
  /**
   * Lists only the name and the item's own lines; Minecraft's tooltip also adds component lines
   * such as enchantments and lore.
   */
  public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
    List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
    if (item != null) { item.method_7851(this, context, lines, type); }
    return lines;
  }
  // Saved as the item's id, the count and every component that has a save codec.
  public class_2520 method_57358(class_7225.class_7874 registries) {
    class_2487 tag = new class_2487();
    tag.method_10582("id", class_7923.field_41178.method_10221(item).toString());
    tag.method_10569("count", count);
    class_2487 saved = new class_2487();
    components.forEach((type, value) -> {
      if (type.codec() != null) { saved.values.put(class_7923.field_49658.method_10221(type).toString(), ((class_9331) type).codec().encode(value)); }
    });
    tag.method_10566("components", saved);
    return tag;
  }
  public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 tag) {
    if (!tag.method_10545("id")) { return field_8037; }
    class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(tag.method_10558("id"))), tag.method_10550("count"));
    tag.method_10562("components").values.forEach((id, data) -> {
      class_9331 type = class_7923.field_49658.method_10223(class_2960.method_60654(id));
      stack.components.put(type, type.codec().decode(data));
    });
    return stack;
  }
  public String toString() { return count + " " + (item == null ? "air" : class_7923.field_41178.method_10221(item)); }
}
