// Stand-in for Minecraft's MutableText; translations fill %s and %n$s from their arguments.
package net.minecraft;
import java.util.function.UnaryOperator;
import java.util.regex.*;
public class class_5250 implements class_2561 {
  private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
  private final String literal;
  private final String key;
  private final String fallback;
  private final Object[] args;
  private class_2583 style = class_2583.field_24360;
  class_5250(String literal, String key, String fallback, Object[] args) {
    this.literal = literal;
    this.key = key;
    this.fallback = fallback;
    this.args = args;
  }
  class_5250 copyOf() {
    class_5250 copy = new class_5250(literal, key, fallback, args);
    copy.style = style;
    return copy;
  }
  public class_5250 method_27692(class_124 formatting) {
    style = style.method_27706(formatting);
    return this;
  }
  public class_5250 method_27694(UnaryOperator<class_2583> styler) {
    style = styler.apply(style);
    return this;
  }
  public class_2583 method_10866() { return style; }
  public String getString() {
    if (key == null) { return literal; }
    String format = class_2477.method_10517().method_4679(key, fallback != null ? fallback : key);
    Matcher m = ARG.matcher(format);
    StringBuilder out = new StringBuilder();
    int next = 0;
    while (m.find()) {
      String value = "%";
      if (!m.group(2).equals("%")) {
        int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
        Object arg = index < args.length ? args[index] : "";
        value = arg instanceof class_2561 text ? text.getString() : String.valueOf(arg);
      }
      m.appendReplacement(out, Matcher.quoteReplacement(value));
    }
    return m.appendTail(out).toString();
  }
  /**
   * Gives the resolved text; Minecraft's toString shows the text's structure instead.
   */
  public String toString() { return getString(); }
}
