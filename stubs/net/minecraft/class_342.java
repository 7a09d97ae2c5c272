// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;
import java.util.function.*;
public class class_342 implements class_364 {
  private String text = "";
  private int maxLength = 32;
  private boolean focused;
  private Predicate<String> predicate = t -> true;
  private Consumer<String> listener = t -> {};
  public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) { }
  public void method_1858(boolean drawsBackground) { }
  public void method_1868(int color) { }
  /**
   * Leaves longer existing text as it is; Minecraft cuts it to the new length.
   */
  public void method_1880(int maxLength) { this.maxLength = maxLength; }
  public void method_1890(Predicate<String> predicate) { this.predicate = predicate; }
  public void method_1863(Consumer<String> listener) { this.listener = listener; }
  public String method_1882() { return text; }
  public void method_1852(String text) {
    if (predicate.test(text)) {
      this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
      listener.accept(this.text);
    }
  }
  public boolean method_25370() { return focused; }
  public void method_25365(boolean focused) { this.focused = focused; }
  public boolean method_20315() { return focused; }
}
