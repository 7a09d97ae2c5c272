// Start example, standing in for the game's launcher: does the loader's part in one JVM and prints what the mod registered and loaded.
package host;
import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.UUID;
public class Start {
  public static final MinecraftServer SERVER = new MinecraftServer();
  public static final class_1937 WORLD = new class_1937(false, SERVER);
  public static void main(String[] args) throws Exception {
    start(args.length > 0 && args[0].equals("neoforge"));
    for (var field : class_7923.class.getFields()) {
      for (class_2960 id : ((class_2378<?>) field.get(null)).method_10235()) {
        if (id.method_12836().equals("cobblemontcg")) { System.out.println("registered " + field.getName() + " " + id); }
      }
    }
    tick();
  }
  // The main entrypoints, then the Fabric client entrypoints or, for neoforge, the client @Mod class with its events.
  public static void start(boolean neoforge) throws Exception {
    class_2477.method_29425(Start.class.getResourceAsStream("/assets/cobblemontcg/lang/en_us.json"), class_2477.method_10517().translations::put);
    class_310.method_1551().field_1724 = player("Player");
    JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
    // For neoforge, the main entrypoints listed in fabric.mod.json still run, whereas NeoForge
    // itself reads no Fabric entrypoints and only builds @Mod classes.
    for (String kind : neoforge ? new String[] {"main"} : new String[] {"main", "client"}) {
      for (var name : entrypoints.getAsJsonArray(kind)) {
        Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
        System.out.println("entrypoint " + kind + " " + name.getAsString());
        if (entrypoint instanceof ModInitializer main) { main.onInitialize(); } else { ((ClientModInitializer) entrypoint).onInitializeClient(); }
      }
    }
    if (neoforge) {
      IEventBus modBus = IEventBus.create();
      Path classes = Path.of(Start.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
        Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Start.class.getClassLoader());
        if (type.isAnnotationPresent(Mod.class)) {
          System.out.println("@Mod " + type.getName());
          type.getConstructor(IEventBus.class).newInstance(modBus);
        }
      }
      modBus.post(new RegisterMenuScreensEvent());
      modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
    // Data is reloaded once, from the classpath data folder only; the game reloads from every
    // enabled data pack on start and on /reload.
    ResourceManagerHelper.get(class_3264.field_14190).reload(Path.of(Start.class.getResource("/data").toURI()));
  }
  // One client tick: NeoForge's post-tick event and Fabric's end-of-tick callbacks.
  public static void tick() {
    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(class_310.method_1551()));
  }
  public static class_3222 player(String name) { return new class_3222(SERVER, WORLD, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name)); }
}
