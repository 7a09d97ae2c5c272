// Stand-in for Minecraft's Property.
package net.minecraft;
public interface class_3915 {
  int method_17407();
  void method_17404(int value);
}
