// Stand-in for Fabric API's PointOfInterestHelper.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;
import net.minecraft.*;
import java.util.Set;
public class PointOfInterestHelper {
  public static class_4158 register(class_2960 id, int ticketCount, int searchDistance, class_2248... blocks) {
    Set<net.minecraft.class_2680> states = new java.util.HashSet<>();
    // One state per block comes from method_9564; Fabric uses every state of each block.
    for (class_2248 block : blocks) { states.add(block.method_9564()); }
    return class_2378.method_47985(class_7923.field_41128, id, new class_4158(states, ticketCount, searchDistance)).comp_349();
  }
}
