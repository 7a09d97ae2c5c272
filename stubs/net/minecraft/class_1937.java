// Stand-in for Minecraft's World.
package net.minecraft;
import net.minecraft.server.MinecraftServer;
import java.util.*;
public class class_1937 {
  private final boolean client;
  private final MinecraftServer server;
  private final Map<class_2338, class_2680> states = new HashMap<>();
  private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
  public final List<class_1297> entities = new ArrayList<>();
  public class_1937(boolean client, MinecraftServer server) {
    this.client = client;
    this.server = server;
  }
  public boolean method_8608() { return client; }
  public MinecraftServer method_8503() { return server; }
  public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
  public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
  /**
   * Flags are ignored and true comes back even when the state is unchanged, where Minecraft
   * returns false.
   */
  public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
    class_2680 old = method_8320(pos);
    states.put(pos, state);
    if (old.method_26204() != state.method_26204()) {
      old.method_26204().method_9536(old, this, pos, state, false);
      blockEntities.remove(pos);
      if (state.method_26204() instanceof class_2343 provider) {
        class_2586 blockEntity = provider.method_10123(pos, state);
        blockEntity.field_11863 = this;
        blockEntities.put(pos, blockEntity);
      }
    }
    return true;
  }
  /**
   * The drop flag is ignored, so nothing drops, unlike Minecraft.
   */
  public boolean method_22352(class_2338 pos, boolean drop) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
  public boolean method_8649(class_1297 entity) { return entities.add(entity); }
  public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { }
  public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { }
  public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }
}
