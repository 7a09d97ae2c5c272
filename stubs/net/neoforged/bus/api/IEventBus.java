// Stand-in for NeoForge's event bus.
package net.neoforged.bus.api;
import java.util.*;
import java.util.function.Consumer;
public interface IEventBus {
  <T> void addListener(Consumer<T> listener);
  void post(Object event);
  /**
   * A ClassCastException thrown inside a listener is also swallowed.
   */
  static IEventBus create() {
    List<Consumer<Object>> listeners = new ArrayList<>();
    return new IEventBus() {
      public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
      // A listener for another event type fails its cast and is skipped.
      public void post(Object event) { listeners.forEach(l -> { try { l.accept(event); } catch (ClassCastException ignored) { } }); }
    };
  }
}
