// Stand-in for Minecraft's HandledScreens.
package net.minecraft;
import java.util.*;
public class class_3929 {
  private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();
  public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }
  public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
    class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
    if (provider != null) {
      class_1661 inventory = client.field_1724.method_31548();
      // Does not set the player's current handler, as Minecraft does before it opens the screen.
      client.method_1507(provider.create(type.method_17434(id, inventory), inventory, title));
    }
  }
  public interface class_3930<T extends class_1703, U extends class_437> { U create(T handler, class_1661 inventory, class_2561 title); }
}
