// Stand-in for Minecraft's RegistryEntry and its Reference (a registered value and its key).
package net.minecraft;
public interface class_6880<T> {
  T comp_349();
  boolean method_40225(class_5321<T> key);
  record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
    public boolean method_40225(class_5321<T> key) { return this.key.equals(key); }
  }
}
