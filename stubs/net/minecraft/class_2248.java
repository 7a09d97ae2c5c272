// Stand-in for Minecraft's Block.
package net.minecraft;
public class class_2248 extends class_4970 {
  public static final int field_31028 = 2;
  private class_2680 defaultState = new class_2680(this);
  public class_2248(class_4970.class_2251 settings) { super(settings); }
  public final class_2680 method_9564() { return defaultState; }
  protected final void method_9590(class_2680 state) { this.defaultState = state; }
  public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { }
}
