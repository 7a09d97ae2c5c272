// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;
import java.util.*;
public abstract class class_1703 {
  private final class_3917<?> type;
  public final int field_7763;
  public final class_2371<class_1735> field_7761 = class_2371.method_10211();
  private final List<class_3915> properties = new ArrayList<>();
  private class_1799 cursorStack = class_1799.field_8037;
  private class_5916 syncHandler;
  protected class_1703(class_3917<?> type, int syncId) {
    this.type = type;
    this.field_7763 = syncId;
  }
  public class_3917<?> method_17358() { return type; }
  protected class_1735 method_7621(class_1735 slot) {
    slot.field_7874 = field_7761.size();
    field_7761.add(slot);
    return slot;
  }
  protected void method_17360(class_3913 delegate) {
    for (int i = 0; i < delegate.method_17389(); i++) {
      int index = i;
      properties.add(new class_3915() {
        public int method_17407() { return delegate.method_17390(index); }
        public void method_17404(int value) { delegate.method_17391(index, value); }
      });
    }
  }
  public class_1735 method_7611(int index) { return field_7761.get(index); }
  public class_1799 method_34255() { return cursorStack; }
  public void method_34254(class_1799 stack) { this.cursorStack = stack; }
  public abstract class_1799 method_7601(class_1657 player, int slot);
  public abstract boolean method_7597(class_1657 player);
  public boolean method_7604(class_1657 player, int id) { return false; }
  public void method_7595(class_1657 player) {
    if (!cursorStack.method_7960()) {
      player.method_31548().method_7398(cursorStack);
      cursorStack = class_1799.field_8037;
    }
  }
  /**
   * Handles only quick move and a simple pick-up or put-down, and a negative index does nothing,
   * while Minecraft also swaps, merges, throws and drops the cursor stack on an outside click.
   */
  public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
    if (slotIndex < 0) { return; }
    class_1735 slot = method_7611(slotIndex);
    if (actionType == class_1713.field_7794) {
      method_7601(player, slotIndex);
      return;
    }
    class_1799 slotStack = slot.method_7677();
    if (slotStack.method_7960()) {
      if (!cursorStack.method_7960() && slot.method_7680(cursorStack)) { slot.method_53512(cursorStack.method_7971(slot.method_7676(cursorStack))); }
    } else if (slot.method_7674(player)) {
      if (cursorStack.method_7960()) { cursorStack = slot.method_7671(slotStack.method_7947()); }
    }
  }
  protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
    boolean inserted = false;
    for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
      for (int i = fromLast ? endIndex - 1 : startIndex; fromLast ? i >= startIndex : i < endIndex; i += fromLast ? -1 : 1) {
        class_1735 slot = method_7611(i);
        class_1799 target = slot.method_7677();
        if (stack.method_7960() || !slot.method_7680(stack)) { continue; }
        if (pass == 0 && !target.method_7960() && class_1799.method_31577(target, stack)) {
          int moved = Math.min(stack.method_7947(), slot.method_7676(stack) - target.method_7947());
          if (moved > 0) {
            target.method_7933(stack.method_7971(moved).method_7947());
            slot.method_7668();
            inserted = true;
          }
        } else if (pass == 1 && target.method_7960()) {
          // Keeps filling empty slots until the stack runs out; Minecraft's version stops after
          // the first empty slot it fills.
          slot.method_53512(stack.method_7971(slot.method_7676(stack)));
          inserted = true;
        }
      }
    }
    return inserted;
  }
  public void method_34248(class_5916 handler) {
    this.syncHandler = handler;
    method_7623();
  }
  public void method_7623() {
    if (syncHandler == null) { return; }
    // Every slot and property is sent on each call, where Minecraft sends only values that
    // changed.
    for (class_1735 slot : field_7761) { syncHandler.method_34261(this, slot.field_7874, slot.method_7677().method_7972()); }
    for (int i = 0; i < properties.size(); i++) { syncHandler.method_34260(this, i, properties.get(i).method_17407()); }
  }
  public void method_7619(int slot, int revision, class_1799 stack) { method_7611(slot).method_7673(stack); }
  public void method_7606(int id, int value) { properties.get(id).method_17404(value); }
}
