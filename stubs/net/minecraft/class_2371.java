// Stand-in for Minecraft's DefaultedList.
package net.minecraft;
import java.util.*;
public class class_2371<E> extends AbstractList<E> {
  private final List<E> list;
  private class_2371(List<E> list) { this.list = list; }
  /**
   * This list can grow; Minecraft's sized list refuses add.
   */
  public static <E> class_2371<E> method_10213(int size, E fill) { return new class_2371<>(new ArrayList<>(Collections.nCopies(size, fill))); }
  public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>()); }
  public boolean add(E element) { return list.add(element); }
  public E get(int index) { return list.get(index); }
  public E set(int index, E element) { return list.set(index, element); }
  public int size() { return list.size(); }
}
