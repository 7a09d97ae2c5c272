// Stand-in for Minecraft's RotationAxis.
package net.minecraft;
import org.joml.Quaternionf;
public interface class_7833 {
  class_7833 field_40714 = degrees -> new Quaternionf().rotateX((float) Math.toRadians(degrees));
  class_7833 field_40716 = degrees -> new Quaternionf().rotateY((float) Math.toRadians(degrees));
  Quaternionf rotationDegrees(float degrees);
}
