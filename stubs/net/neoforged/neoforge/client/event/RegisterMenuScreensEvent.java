// Stand-in for NeoForge's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;
import net.minecraft.*;
public class RegisterMenuScreensEvent {
  public <M extends class_1703, U extends class_437> void register(class_3917<? extends M> type, class_3929.class_3930<M, U> factory) { class_3929.method_17542(type, factory); }
}
