// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;
import java.util.ArrayDeque;
/**
 * A queue of objects, where Minecraft's buffer holds bytes.
 */
public class class_9129 extends ArrayDeque<Object> { }
