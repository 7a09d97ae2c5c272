// Stand-in for Minecraft's Element.
package net.minecraft;
public interface class_364 {
  default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
  default void method_25365(boolean focused) { }
  default boolean method_25370() { return false; }
}
