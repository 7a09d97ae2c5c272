// Stand-in for Minecraft's ResourceReloader and its Synchronizer.
package net.minecraft;
import java.util.concurrent.*;
public interface class_3302 {
  CompletableFuture<Void> method_25931(class_4045 synchronizer, class_3300 manager, class_3695 prepareProfiler,
                    class_3695 applyProfiler, Executor prepareExecutor, Executor applyExecutor);
  default String method_22322() { return getClass().getSimpleName(); }
  interface class_4045 { <T> CompletableFuture<T> method_18352(T preparedObject); }
}
