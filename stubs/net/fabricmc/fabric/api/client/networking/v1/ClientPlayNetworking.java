// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import java.util.*;
public class ClientPlayNetworking {
  public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
  public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(type, handler) == null; }
  public static boolean canSend(class_8710.class_9154<?> type) { return ServerPlayNetworking.RECEIVERS.containsKey(type); }
  /**
   * Hands the object straight to the server side without encoding it; Fabric encodes it with the
   * registered codec and sends it.
   */
  public static void send(class_8710 payload) { ServerPlayNetworking.receive((class_3222) class_310.method_1551().field_1724, payload); }
  public static <T extends class_8710> void receive(T payload) {
    PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
    if (handler != null) { handler.receive(payload, new Context(class_310.method_1551())); }
  }
  public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
  public record Context(class_310 client) {
    public net.minecraft.class_1657 player() { return client.field_1724; }
  }
}
