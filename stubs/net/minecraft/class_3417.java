// Stand-in for Minecraft's SoundEvents.
package net.minecraft;
public class class_3417 {
  public static final class_3414 field_17481 = class_3414.method_47908(class_2960.method_60654("item.book.page_turn"));
  /**
   * The id repeats the field name and is not Minecraft's sound id.
   */
  public static final class_3414 field_14815 = class_3414.method_47908(class_2960.method_60654("field_14815"));
  public static final class_3414 field_14627 = class_3414.method_47908(class_2960.method_60654("field_14627"));
}
