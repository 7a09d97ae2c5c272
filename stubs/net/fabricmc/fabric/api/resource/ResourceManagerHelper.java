// Stand-in for Fabric API's ResourceManagerHelper: the reload listeners of one resource type, run over the data folder on reload.
package net.fabricmc.fabric.api.resource;
import net.minecraft.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
public class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
    public final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();
    public static ResourceManagerHelper get(class_3264 type) { return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper()); }
    public void registerReloadListener(IdentifiableResourceReloadListener listener) {
        if (listeners.stream().anyMatch(l -> l.getFabricId().equals(listener.getFabricId()))) { throw new IllegalStateException("Tried to register resource reload listener " + listener.getFabricId() + " twice!"); }
        listeners.add(listener);
    }
    public void reload(Path dataFolder) {
        class_3300 manager = (startingPath, allowed) -> {
            Map<class_2960, class_3298> found = new TreeMap<>(java.util.Comparator.comparing(class_2960::toString));
            try (Stream<Path> namespaces = Files.list(dataFolder)) {
                for (Path namespace : namespaces.toList()) {
                    Path root = namespace.resolve(startingPath);
                    if (!Files.isDirectory(root)) { continue; }
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(Files::isRegularFile).forEach(file -> {
                            String path = startingPath + "/" + root.relativize(file).toString().replace('\\', '/');
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString(), path);
                            if (allowed.test(id)) { found.put(id, new class_3298(file)); }
                        });
                    }
                }
            } catch (IOException e) { throw new UncheckedIOException(e); }
            return found;
        };
        class_3302.class_4045 synchronizer = CompletableFuture::completedFuture;
        for (class_3302 listener : listeners) { listener.method_25931(synchronizer, manager, class_3695.DUMMY, class_3695.DUMMY, Runnable::run, Runnable::run).join(); }
    }
}
