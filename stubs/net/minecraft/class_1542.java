// Stand-in for Minecraft's ItemEntity.
package net.minecraft;
import java.util.UUID;
public class class_1542 extends class_1297 {
  private final class_1799 stack;
  /**
   * No velocity is set here; the game's constructor gives a random one.
   */
  public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
    super(world, UUID.randomUUID());
    method_5814(x, y, z);
    this.stack = stack;
  }
  public class_1799 method_6983() { return stack; }
  public String toString() { return "ItemEntity[" + stack + "]"; }
}
