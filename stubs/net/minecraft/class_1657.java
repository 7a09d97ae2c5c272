// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;
import com.mojang.authlib.GameProfile;
import java.util.*;
public abstract class class_1657 extends class_1309 {
  private static int nextSyncId;
  public final class_1661 field_7514 = new class_1661(this);
  public final class_1703 field_7498 = new class_1703(null, 0) {
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    public boolean method_7597(class_1657 player) { return true; }
  };
  public class_1703 field_7512 = field_7498;
  private final GameProfile profile;
  private final class_1796 cooldowns = new class_1796();
  public final List<class_2561> messages = new ArrayList<>();
  /**
   * Set directly here; the game reads creative from the game mode.
   */
  public boolean creative;
  public boolean sneaking;
  protected class_1657(class_1937 world, GameProfile profile) {
    super(world, profile.getId());
    this.profile = profile;
  }
  public class_1661 method_31548() { return field_7514; }
  public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? field_7514.method_5438(field_7514.field_7545) : field_7514.field_7544.get(0); }
  public OptionalInt method_17355(class_3908 factory) {
    if (field_7512 != field_7498) { method_7346(); }
    // One counter serves all players and only grows; the game keeps one per player and wraps it
    // after 100.
    int syncId = ++nextSyncId;
    class_1703 menu = factory.createMenu(syncId, field_7514, this);
    if (menu == null) { return OptionalInt.empty(); }
    field_7512 = menu;
    class_310 client = class_310.method_1551();
    class_3929.method_17541(menu.method_17358(), client, syncId, factory.method_5476());
    // One player object serves both sides, so slots over its own inventory are not copied.
    menu.method_34248(new class_5916() {
      public void method_34261(class_1703 handler, int slot, class_1799 stack) {
        if (client.field_1755 instanceof class_465<?> screen && screen.field_2797.field_7763 == syncId && screen.field_2797.method_7611(slot).field_7871 != field_7514) { screen.field_2797.method_7619(slot, 0, stack); }
      }
      public void method_34260(class_1703 handler, int property, int value) {
        if (client.field_1755 instanceof class_465<?> screen && screen.field_2797.field_7763 == syncId) { screen.field_2797.method_7606(property, value); }
      }
    });
    return OptionalInt.of(syncId);
  }
  public void method_7346() {
    field_7512.method_7595(this);
    field_7512 = field_7498;
    class_310 client = class_310.method_1551();
    if (client.field_1755 instanceof class_465<?>) { client.method_1507(null); }
  }
  /**
   * The message is only kept in messages; the game sends the text to the player.
   */
  public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
  public void method_43496(class_2561 message) { messages.add(message); }
  public class_1796 method_7357() { return cooldowns; }
  public GameProfile method_7334() { return profile; }
  public boolean method_7337() { return creative; }
  public boolean method_5715() { return sneaking; }
  public class_2561 method_5476() { return class_2561.method_43470(profile.getName()); }
}
