// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;
import net.minecraft.class_3324;
import java.util.concurrent.Executor;
public class MinecraftServer implements Executor {
  private final class_3324 playerManager = new class_3324();
  public class_3324 method_3760() { return playerManager; }
  /**
   * Runs the task at once, never queued.
   */
  public void execute(Runnable task) { task.run(); }
}
