// Stand-in for Minecraft's VertexConsumerProvider (nothing is drawn).
package net.minecraft;
public interface class_4597 { }
