// Stand-in for Minecraft's Profiler.
package net.minecraft;
public interface class_3695 {
  class_3695 DUMMY = new class_3695() {};
}
