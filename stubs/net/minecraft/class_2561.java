// Stand-in for Minecraft's Text.
package net.minecraft;
public interface class_2561 extends class_5348 {
  String getString();
  class_2583 method_10866();
  default class_5250 method_27661() { return ((class_5250) this).copyOf(); }
  static class_5250 method_43470(String text) { return new class_5250(text, null, null, new Object[0]); }
  static class_5250 method_43471(String key) { return new class_5250(null, key, null, new Object[0]); }
  static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, null, args); }
  static class_5250 method_48321(String key, String fallback) { return new class_5250(null, key, fallback, new Object[0]); }
}
