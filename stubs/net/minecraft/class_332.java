// Stand-in for Minecraft's DrawContext.
package net.minecraft;
import java.util.*;
public class class_332 {
  public final List<String> drawn = new ArrayList<>();
  public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
    drawn.add(text.getString());
    return x + textRenderer.method_27525(text);
  }
  public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) { text.forEach(line -> drawn.add(line.getString())); }
  public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) { drawn.add(text.getString()); }
  /**
   * Only records the texture id; Minecraft draws the region.
   */
  public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { drawn.add(texture.toString()); }
}
