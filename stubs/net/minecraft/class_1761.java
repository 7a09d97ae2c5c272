// Stand-in for Minecraft's ItemGroup.
package net.minecraft;
import java.util.*;
import java.util.function.Supplier;
public class class_1761 {
  private final class_2561 displayName;
  private final Supplier<class_1799> iconSupplier;
  private final class_7914 entryCollector;
  private final List<class_1799> displayStacks = new ArrayList<>();
  class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
    this.displayName = displayName;
    this.iconSupplier = iconSupplier;
    this.entryCollector = entryCollector;
  }
  public class_1799 method_7747() { return iconSupplier.get(); }
  public void method_47306(class_8128 displayContext) {
    displayStacks.clear();
    // Entries are appended as given; Minecraft rejects a stack whose count is not one and a stack
    // added twice.
    entryCollector.accept(displayContext, displayStacks::add);
  }
  public Collection<class_1799> method_47313() { return displayStacks; }
  public static class class_7913 {
    private class_2561 displayName;
    private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
    private class_7914 entryCollector = (context, entries) -> {};
    public class_7913 method_47321(class_2561 displayName) {
      this.displayName = displayName;
      return this;
    }
    public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
      this.iconSupplier = iconSupplier;
      return this;
    }
    public class_7913 method_47317(class_7914 entryCollector) {
      this.entryCollector = entryCollector;
      return this;
    }
    public class_1761 method_47324() { return new class_1761(displayName, iconSupplier, entryCollector); }
  }
  public record class_8128(class_7225.class_7874 comp_1253) { }
  public interface class_7914 { void accept(class_8128 displayContext, class_7704 entries); }
  public interface class_7704 { void method_45420(class_1799 stack); }
}
