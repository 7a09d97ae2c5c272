// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
public class class_3222 extends class_1657 {
  public class_3222(MinecraftServer server, class_1937 world, GameProfile profile) {
    super(world, profile);
    // Unlike Minecraft's constructor, this one adds the player to the player manager.
    server.method_3760().players.add(this);
  }
}
