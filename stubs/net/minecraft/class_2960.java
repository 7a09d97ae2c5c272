// Stand-in for Minecraft's Identifier (namespace.
package net.minecraft;
import com.mojang.serialization.Codec;
public final class class_2960 {
  public static final Codec<class_2960> field_25139 = Codec.STRING.xmap(class_2960::method_60654, class_2960::toString);
  public static final class_9139<class_9129, class_2960> field_48267 = class_9135.field_48554.method_56432(class_2960::method_60654, class_2960::toString);
  private final String namespace;
  private final String path;
  private class_2960(String namespace, String path) {
    this.namespace = namespace;
    this.path = path;
  }
  public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
  /**
   * Splits at the first colon with no character check, unlike Minecraft, which throws on invalid
   * ids.
   */
  public static class_2960 method_60654(String id) {
    int colon = id.indexOf(':');
    return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
  }
  public String method_12836() { return namespace; }
  public String method_12832() { return path; }
  public boolean equals(Object o) { return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }
  public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
  public String toString() { return namespace + ":" + path; }
}
