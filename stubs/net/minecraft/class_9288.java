// Stand-in for Minecraft's ContainerComponent.
package net.minecraft;
import java.util.List;
public record class_9288(List<class_1799> stacks) {
  public static final class_9288 field_49334 = new class_9288(List.of());
  /**
   * Keeps trailing empty stacks, which Minecraft trims before copying.
   */
  public static class_9288 method_57493(List<class_1799> stacks) { return new class_9288(stacks.stream().map(class_1799::method_7972).toList()); }
  public void method_57492(class_2371<class_1799> list) {
    for (int i = 0; i < list.size(); i++) { list.set(i, i < stacks.size() ? stacks.get(i).method_7972() : class_1799.field_8037); }
  }
  public Iterable<class_1799> method_59714() { return stacks.stream().filter(s -> !s.method_7960()).toList(); }
  public Iterable<class_1799> method_59715() { return stacks.stream().filter(s -> !s.method_7960()).map(class_1799::method_7972).toList(); }
}
