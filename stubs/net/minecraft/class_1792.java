// Stand-in for Minecraft's Item.
package net.minecraft;
import java.util.List;
public class class_1792 implements class_1935 {
  private final int maxCount;
  public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }
  public class_1792 method_8389() { return this; }
  public int method_7882() { return maxCount; }
  public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
  public String method_7876() {
    class_2960 id = class_7923.field_41178.method_10221(this);
    return "item." + id.method_12836() + "." + id.method_12832();
  }
  public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }
  public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) { }
  public void method_33261(class_1542 entity) { }
  public static class class_1793 {
    int maxCount = 64;
    public class_1793 method_7889(int maxCount) {
      this.maxCount = maxCount;
      return this;
    }
  }
  public interface class_9635 {
    class_9635 field_51353 = new class_9635() {};
  }
}
