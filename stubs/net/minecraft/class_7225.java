// Stand-in for Minecraft's RegistryWrapper and its WrapperLookup (handed through saving; unused here).
package net.minecraft;
public interface class_7225 {
  interface class_7874 {
    class_7874 EMPTY = new class_7874() {};
  }
}
