// Stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;
import net.minecraft.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public class ResourceManagerHelper {
  private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
  public final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();
  public static ResourceManagerHelper get(class_3264 type) { return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper()); }
  public void registerReloadListener(IdentifiableResourceReloadListener listener) { listeners.add(listener); }
  // Files are data/<namespace>/<path>; a listener asks for those under one folder.
  public void reload(Path dataFolder) throws IOException {
    List<Path> files = Files.walk(dataFolder).filter(Files::isRegularFile).map(dataFolder::relativize).sorted().toList();
    class_3300 manager = (folder, allowed) -> {
      Map<class_2960, class_3298> found = new LinkedHashMap<>();
      for (Path file : files) {
        class_2960 id = class_2960.method_60655(file.getName(0).toString(), file.subpath(1, file.getNameCount()).toString().replace('\\', '/'));
        if (id.method_12832().startsWith(folder + "/") && allowed.test(id)) { found.put(id, new class_3298(dataFolder.resolve(file))); }
      }
      return found;
    };
    // Each listener runs fully, in registration order, on this thread; Fabric sorts listeners by
    // declared dependencies, and the game prepares them in parallel.
    for (class_3302 listener : listeners) { listener.method_25931(CompletableFuture::completedFuture, manager, class_3695.DUMMY, class_3695.DUMMY, Runnable::run, Runnable::run).join(); }
  }
}
