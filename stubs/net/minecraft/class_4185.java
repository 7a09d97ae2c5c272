// Stand-in for Minecraft's ButtonWidget (flattened with ClickableWidget).
package net.minecraft;
public class class_4185 implements class_364, class_4068 {
  public boolean field_22763 = true;
  private final class_2561 message;
  private final class_4241 onPress;
  class_4185(class_2561 message, class_4241 onPress) {
    this.message = message;
    this.onPress = onPress;
  }
  public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
  public void method_25306() { if (field_22763) { onPress.onPress(this); } }
  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { context.method_51439(class_310.method_1551().field_1772, message, 0, 0, -1, false); }
  public interface class_4241 { void onPress(class_4185 button); }
  public record class_7840(class_4185 button) {
    /**
     * Position, size and tooltip are ignored; Minecraft's builder keeps them.
     */
    public class_7840 method_46434(int x, int y, int width, int height) { return this; }
    public class_7840 method_46436(class_7919 tooltip) { return this; }
    public class_4185 method_46431() { return button; }
  }
}
