// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;
import java.util.concurrent.Executor;
public class class_310 implements Executor {
  private static final class_310 INSTANCE = new class_310();
  public class_1657 field_1724;
  public class_437 field_1755;
  public class_239 field_1765;
  public final class_636 field_1761 = new class_636(this);
  public final class_315 field_1690 = new class_315();
  public final class_327 field_1772 = new class_327();
  public static class_310 method_1551() { return INSTANCE; }
  public void method_1507(class_437 screen) {
    if (field_1755 != null) { field_1755.method_25432(); }
    field_1755 = screen;
    if (screen != null) { screen.method_25423(this, 320, 240); }
  }
  /**
   * Runs the task at once on any thread; Minecraft queues calls made off its thread.
   */
  public void execute(Runnable task) { task.run(); }
}
