// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.*;
import java.util.*;
public class PayloadTypeRegistry<B> {
  private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
  private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
  public final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new LinkedHashMap<>();
  /**
   * Only the play registries exist here; Fabric also has configurationS2C and configurationC2S.
   */
  public static PayloadTypeRegistry<class_9129> playS2C() { return PLAY_S2C; }
  public static PayloadTypeRegistry<class_9129> playC2S() { return PLAY_C2S; }
  public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
    if (codecs.putIfAbsent(id, codec) != null) { throw new IllegalArgumentException("Packet type " + id + " is already registered"); }
  }
}
