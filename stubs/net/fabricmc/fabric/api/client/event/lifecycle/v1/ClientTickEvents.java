// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;
import net.minecraft.class_310;
import java.util.*;
public class ClientTickEvents {
  public static final Event END_CLIENT_TICK = new Event();
  public interface EndTick { void onEndTick(class_310 client); }
  public static class Event {
    /**
     * Fabric's Event exposes invoker(), not a list of listeners.
     */
    public final List<EndTick> listeners = new ArrayList<>();
    public void register(EndTick listener) { listeners.add(listener); }
  }
}
