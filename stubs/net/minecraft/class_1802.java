// Stand-in for Minecraft's Items.
package net.minecraft;
public class class_1802 {
  /**
   * Stone is a plain item here, not Minecraft's block item.
   */
  public static final class_1792 field_20391 = register("stone");
  public static final class_1792 field_8687 = register("emerald");
  private static class_1792 register(String name) { return class_2378.method_47985(class_7923.field_41178, class_2960.method_60654(name), new class_1792(new class_1792.class_1793())).comp_349(); }
}
