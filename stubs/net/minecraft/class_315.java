// Stand-in for Minecraft's GameOptions.
package net.minecraft;
public class class_315 {
  /**
   * Always 0.25 with the fallback ignored, unlike Minecraft.
   */
  public float method_19343(float fallback) { return 0.25F; }
}
