// Start example, standing in for the game's launcher: does the loader's part in one JVM and prints what the mod registered and loaded.
package host;
import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.UUID;
public class Start {
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final class_1937 WORLD = new class_1937(false, SERVER);
    public static void main(String[] args) throws Exception {
        start();
        for (Field field : class_7923.class.getFields()) {
            net.minecraft.class_2378<?> registry = (net.minecraft.class_2378<?>) field.get(null);
            for (class_2960 id : registry.method_10235()) {
                if (id.method_12836().equals("cobblemontcg")) { System.out.println("registered " + field.getName() + " " + id); }
            }
        }
    }
    public static void start() throws Exception {
        JsonObject mod;
        try (InputStream in = Start.class.getResourceAsStream("/fabric.mod.json")) { mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(); }
        try (InputStream in = Start.class.getResourceAsStream("/assets/cobblemontcg/lang/en_us.json")) {
            if (in != null) { class_2477.method_29425(in, class_2477.method_10517().translations::put); }
        }
        class_310.method_1551().field_1724 = player("Player");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String kind : new String[] {"main", "client"}) {
            if (!entrypoints.has(kind)) { continue; }
            for (var name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                System.out.println("entrypoint " + kind + " " + name.getAsString());
                if (entrypoint instanceof net.fabricmc.api.ModInitializer main) { main.onInitialize(); } else { ((net.fabricmc.api.ClientModInitializer) entrypoint).onInitializeClient(); }
            }
        }
        reloadData();
    }
    public static void reloadData() throws Exception {
        java.net.URL data = Start.class.getResource("/data");
        if (data != null) { ResourceManagerHelper.get(class_3264.field_14190).reload(Path.of(data.toURI())); }
    }
    public static class_3222 player(String name) { return new class_3222(SERVER, WORLD, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name)); }
}
