// Stand-in for Minecraft's Entity.
package net.minecraft;
import java.util.UUID;
public class class_1297 {
  protected class_1937 world;
  protected double x;
  protected double y;
  protected double z;
  private final UUID uuid;
  public float field_6031;
  public class_1297(class_1937 world, UUID uuid) {
    this.world = world;
    this.uuid = uuid;
  }
  public class_1937 method_37908() { return world; }
  public UUID method_5667() { return uuid; }
  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }
  public void method_5814(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
  public double method_5707(class_243 pos) { return new class_243(x, y, z).method_1025(pos); }
  public boolean method_5687(int level) { return false; }
  public class_2350 method_5735() { return class_2350.method_10150(field_6031); }
}
