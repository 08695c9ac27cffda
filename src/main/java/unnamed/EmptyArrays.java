/*
 * Provides a shared zero-length int array. Class loading also builds an IntHashSet(0), which is
 * then discarded.
 */
package unnamed;

public abstract class EmptyArrays {
   public static final int[] EMPTY_INT_ARRAY;

   static {
      new IntHashSet(0);
      EMPTY_INT_ARRAY = new int[0];
   }
}
