// Stand-in for NeoForge's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.*;
public class EntityRenderersEvent {
  public static class RegisterRenderers extends EntityRenderersEvent {
    /**
     * Hands off straight to Fabric's BlockEntityRendererRegistry, unlike NeoForge.
     */
    public <T extends class_2586> void registerBlockEntityRenderer(class_2591<? extends T> type, class_5614<T> factory) { BlockEntityRendererRegistry.register(type, factory); }
  }
}
