// Stand-in for Minecraft's TextRenderer.
package net.minecraft;
import org.joml.Matrix4f;
import java.util.*;
public class class_327 {
  public final List<String> drawn = new ArrayList<>();
  /**
   * Counts six units per character, while Minecraft measures each glyph.
   */
  public int method_1727(String text) { return text.length() * 6; }
  public int method_27525(class_5348 text) { return method_1727(text.getString()); }
  public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
              class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
    drawn.add(text.getString());
    return (int) x + method_27525(text);
  }
  public enum class_6415 {
    field_33993
  }
}
