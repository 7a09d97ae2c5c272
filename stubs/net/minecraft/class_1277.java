// Stand-in for Minecraft's SimpleInventory.
package net.minecraft;
import java.util.*;
public class class_1277 implements class_1263 {
  private final class_2371<class_1799> stacks;
  private final List<class_1265> listeners = new ArrayList<>();
  public class_1277(int size) { stacks = class_2371.method_10213(size, class_1799.field_8037); }
  public void method_5489(class_1265 listener) { listeners.add(listener); }
  public int method_5439() { return stacks.size(); }
  public class_1799 method_5438(int slot) { return stacks.get(slot); }
  public class_1799 method_5434(int slot, int amount) {
    class_1799 taken = stacks.get(slot).method_7971(amount);
    if (!taken.method_7960()) { method_5431(); }
    return taken;
  }
  public class_1799 method_5441(int slot) { return stacks.set(slot, class_1799.field_8037); }
  public void method_5447(int slot, class_1799 stack) {
    // Stores the stack as given; the game's SimpleInventory first trims its count to the slot's
    // maximum.
    stacks.set(slot, stack);
    method_5431();
  }
  public void method_5431() { listeners.forEach(l -> l.method_5453(this)); }
}
