// Stand-in for Fabric API's BlockEntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.minecraft.*;
import java.util.*;
public class BlockEntityRendererRegistry {
  public static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();
  public static <E extends class_2586> void register(class_2591<? extends E> type, class_5614<E> factory) { FACTORIES.put(type, factory); }
}
