// Stand-in for Minecraft's RegistryByteBuf: payloads cross in one JVM, so the buffer queues values in order.
package net.minecraft;
import java.util.ArrayDeque;
public class class_9129 extends ArrayDeque<Object> { }
