// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;
public class class_9334 {
  /**
   * Null codecs; Minecraft's types have them.
   */
  public static final class_9331<class_9288> field_49622 = new class_9331<>(null, null);
  public static final class_9331<class_9280> field_49637 = new class_9331<>(null, null);
}
