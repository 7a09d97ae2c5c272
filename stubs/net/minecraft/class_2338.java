// Stand-in for Minecraft's BlockPos.
package net.minecraft;
public class class_2338 extends class_2382 {
  public class_2338(int x, int y, int z) { super(x, y, z); }
  public long method_10063() { return ((long) method_10263() & 0x3FFFFFF) << 38 | ((long) method_10260() & 0x3FFFFFF) << 12 | (method_10264() & 0xFFF); }
  public class_243 method_46558() { return new class_243(method_10263() + 0.5, method_10264() + 0.5, method_10260() + 0.5); }
}
