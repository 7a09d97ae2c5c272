// Stand-in for Minecraft's BlockEntityRendererFactory and its Context.
package net.minecraft;
public interface class_5614<T extends class_2586> {
  class_827<T> create(class_5615 context);
  record class_5615(class_918 method_43335, class_898 method_43334, class_327 method_32143) {
  }
}
