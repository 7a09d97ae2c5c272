// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;
public class class_636 {
  private final class_310 client;
  class_636(class_310 client) { this.client = client; }
  /**
   * Runs the click locally; Minecraft sends it to the server.
   */
  public void method_2900(int syncId, int buttonId) {
    class_1703 menu = client.field_1724.field_7512;
    if (menu.field_7763 == syncId && menu.method_7604(client.field_1724, buttonId)) { menu.method_7623(); }
  }
  public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
    class_1703 menu = player.field_7512;
    if (menu.field_7763 == syncId) {
      menu.method_7593(slotId, button, actionType, player);
      menu.method_7623();
    }
  }
}
