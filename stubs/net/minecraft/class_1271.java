// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;
public record class_1271<T>(class_1269 result, T value) {
  public static <T> class_1271<T> method_22427(T value) { return new class_1271<>(class_1269.field_5812, value); }
  public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(swingHand ? class_1269.field_5812 : class_1269.field_21466, value); }
  public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(class_1269.field_5811, value); }
  public static <T> class_1271<T> method_22431(T value) { return new class_1271<>(class_1269.field_5814, value); }
  public class_1269 method_5467() { return result; }
}
