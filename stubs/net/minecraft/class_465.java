// Stand-in for Minecraft's HandledScreen.
package net.minecraft;
import java.util.List;
public abstract class class_465<T extends class_1703> extends class_437 {
  public final T field_2797;
  protected int field_2792 = 176;
  protected int field_2779 = 166;
  protected int field_2776;
  protected int field_2800;
  protected int field_25267 = 8;
  protected int field_25268 = 6;
  protected int field_25269 = 8;
  protected int field_25270 = 72;
  protected final class_2561 field_29347;
  /**
   * Nothing here sets it, unlike Minecraft, which tracks the hovered slot while rendering.
   */
  public class_1735 field_2787;
  public class_465(T handler, class_1661 inventory, class_2561 title) {
    super(title);
    this.field_2797 = handler;
    this.field_29347 = class_2561.method_43471("container.inventory");
  }
  protected void method_25426() {
    field_2776 = (field_22789 - field_2792) / 2;
    field_2800 = (field_22790 - field_2779) / 2;
  }
  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    method_2389(context, delta, mouseX, mouseY);
    super.method_25394(context, mouseX, mouseY, delta);
    method_2388(context, mouseX, mouseY);
    method_2380(context, mouseX, mouseY);
  }
  protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
  protected void method_2388(class_332 context, int mouseX, int mouseY) {
    context.method_51439(field_22793, field_22785, field_25267, field_25268, 0x404040, false);
    context.method_51439(field_22793, field_29347, field_25269, field_25270, 0x404040, false);
  }
  protected void method_2380(class_332 context, int x, int y) {
    if (field_2797.method_34255().method_7960() && field_2787 != null && field_2787.method_7681()) { context.method_51434(field_22793, method_51454(field_2787.method_7677()), x, y); }
  }
  protected List<class_2561> method_51454(class_1799 stack) { return stack.method_7950(class_1792.class_9635.field_51353, field_22787.field_1724, class_1836.field_41070); }
  /**
   * Calls the hook without Minecraft's check that the player is alive.
   */
  public final void method_25393() { method_37432(); }
  protected void method_37432() { }
}
