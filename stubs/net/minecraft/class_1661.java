// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;
import java.util.List;
public class class_1661 implements class_1263 {
  public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
  public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
  public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
  public final class_1657 field_7546;
  public int field_7545;
  private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
  public class_1661(class_1657 player) { this.field_7546 = player; }
  public int method_5439() { return 41; }
  public class_1799 method_5438(int slot) {
    for (class_2371<class_1799> list : combined) {
      if (slot < list.size()) { return list.get(slot); }
      slot -= list.size();
    }
    return class_1799.field_8037;
  }
  public void method_5447(int slot, class_1799 stack) {
    for (class_2371<class_1799> list : combined) {
      if (slot < list.size()) {
        list.set(slot, stack);
        return;
      }
      slot -= list.size();
    }
  }
  public class_1799 method_5434(int slot, int amount) { return method_5438(slot).method_7971(amount); }
  public class_1799 method_5441(int slot) {
    class_1799 stack = method_5438(slot);
    method_5447(slot, class_1799.field_8037);
    return stack;
  }
  /**
   * Does nothing in this stub, unlike Minecraft, where marking the inventory dirty bumps a change
   * counter.
   */
  public void method_5431() { }
  // Merges into matching stacks first, then fills empty main slots; false when some is left.
  public boolean method_7394(class_1799 stack) {
    for (class_1799 s : field_7547) {
      if (!s.method_7960() && class_1799.method_31577(s, stack) && s.method_7947() < s.method_7914()) {
        int moved = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
        s.method_7933(moved);
        stack.method_7934(moved);
      }
    }
    for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
      if (field_7547.get(i).method_7960()) { field_7547.set(i, stack.method_7971(stack.method_7914())); }
    }
    return stack.method_7960();
  }
  public void method_7398(class_1799 stack) {
    if (!method_7394(stack)) { class_1264.method_5449(field_7546.method_37908(), field_7546.method_23317(), field_7546.method_23318(), field_7546.method_23321(), stack); }
  }
}
