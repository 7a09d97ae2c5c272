// Stand-in for Minecraft's NbtCompound.
package net.minecraft;
import java.util.*;
public class class_2487 implements class_2520 {
  final Map<String, Object> values = new HashMap<>();
  public class_2520 method_10566(String key, class_2520 element) {
    values.put(key, element);
    return element;
  }
  public void method_10569(String key, int value) { values.put(key, value); }
  public void method_10582(String key, String value) { values.put(key, value); }
  public void method_25927(String key, UUID value) { values.put(key, value); }
  public boolean method_10545(String key) { return values.containsKey(key); }
  public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
  public UUID method_25926(String key) { return (UUID) values.get(key); }
  /**
   * Only an int counts; Minecraft reads any numeric tag as an int.
   */
  public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
  public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
  public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
  // Type 10 is a compound; only lists whose entries are of the asked type are returned.
  public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 list && list.stream().allMatch(e -> type != 10 || e instanceof class_2487) ? list : new class_2499(); }
}
