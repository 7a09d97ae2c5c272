// Stand-in for Minecraft's Direction (the horizontal ones by yaw, and up and down).
package net.minecraft;
public enum class_2350 {
  field_11033, field_11036, field_11043, field_11035, field_11039, field_11034;
  public float method_10144() { return switch (this) { case field_11035 -> 0; case field_11039 -> 90; case field_11043 -> 180; case field_11034 -> 270; default -> 0; }; }
  public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
  public static class_2350 method_10150(double yaw) { return new class_2350[] {field_11035, field_11039, field_11043, field_11034}[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)]; }
}
