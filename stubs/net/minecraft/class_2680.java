// Stand-in for Minecraft's BlockState.
package net.minecraft;
import java.util.*;
public class class_2680 {
  private final class_2248 block;
  private final Map<class_2769<?>, Comparable<?>> values;
  public class_2680(class_2248 block) { this(block, new HashMap<>()); }
  private class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
    this.block = block;
    this.values = values;
  }
  public class_2248 method_26204() { return block; }
  public boolean method_27852(class_2248 block) { return this.block == block; }
  /**
   * A missing property gives null here and any property can be set, where Minecraft throws for a
   * property the block lacks.
   */
  public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
  public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
    Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
    copy.put(property, value);
    return new class_2680(block, copy);
  }
  public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return block.method_55766(this, world, hit.method_17777(), player, hit); }
  public float method_26165(class_1657 player, class_1922 world, class_2338 pos) { return block.method_9594(this, player, world, pos); }
}
