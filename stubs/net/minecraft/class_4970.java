// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;
public abstract class class_4970 {
  protected class_4970(class_2251 settings) { }
  protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
  protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { }
  /**
   * Fixed value; Minecraft derives it from hardness and the player's tool.
   */
  protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) { return 1.0F; }
  public static class class_2251 {
    public static class_2251 method_9637() { return new class_2251(); }
    public class_2251 method_9632(float strength) { return this; }
  }
}
