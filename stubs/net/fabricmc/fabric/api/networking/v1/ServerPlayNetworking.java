// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import java.util.*;
public class ServerPlayNetworking {
  public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
  public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(type, handler) == null; }
  public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) { return ClientPlayNetworking.RECEIVERS.containsKey(type); }
  /**
   * The player is ignored here and in canSend; Fabric sends the encoded payload to that player's
   * connection only.
   */
  public static void send(class_3222 player, class_8710 payload) { ClientPlayNetworking.receive(payload); }
  public static <T extends class_8710> void receive(class_3222 player, T payload) {
    PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
    if (handler != null) { handler.receive(payload, new Context(player)); }
  }
  public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
  public record Context(class_3222 player) {
    public MinecraftServer server() { return player.method_37908().method_8503(); }
  }
}
