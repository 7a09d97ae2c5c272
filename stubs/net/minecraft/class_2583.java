// Stand-in for Minecraft's Style.
package net.minecraft;
public record class_2583(class_124 formatting, Integer color) {
  public static final class_2583 field_24360 = new class_2583(null, null);
  public class_2583 method_36139(int color) { return new class_2583(formatting, color); }
  public class_2583 method_27706(class_124 formatting) { return new class_2583(formatting, color); }
}
