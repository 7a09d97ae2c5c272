// Stand-in for Minecraft's ItemUsage.
package net.minecraft;
public class class_5328 {
  /**
   * No client-side check, unlike Minecraft.
   */
  public static void method_33263(class_1542 entity, Iterable<class_1799> contents) { contents.forEach(s -> class_1264.method_5449(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321(), s)); }
}
