// Stand-in for Minecraft's Language.
package net.minecraft;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.BiConsumer;
public class class_2477 {
  private static final class_2477 field_11486 = new class_2477();
  public final Map<String, String> translations = new HashMap<>();
  public static class_2477 method_10517() { return field_11486; }
  /**
   * Values pass unchanged; Minecraft turns %d and %f tokens into %s.
   */
  public static void method_29425(InputStream in, BiConsumer<String, String> entries) {
    new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class)
        .entrySet().forEach(e -> entries.accept(e.getKey(), e.getValue().getAsString()));
  }
  public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }
}
