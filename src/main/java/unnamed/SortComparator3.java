/*
 * Compares elements by a rule chosen by kind. Kinds 0 and 1 order RankedItem or RankedNode
 * elements by the Integer each maps to in an IdentityHashMap, so two equal but distinct objects
 * can rank differently. Every other kind returns the intValue of a Function2 result.
 */
package unnamed;

import java.util.Comparator;
import java.util.IdentityHashMap;

import kotlin.jvm.functions.Function2;

public final class SortComparator3 implements Comparator {

   public final byte kind;
   public final Object target;

   public SortComparator3(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object left, Object right) {
      byte kind = this.kind;
      Object target = this.target;
      // kinds 0 and 1 order by the index stored in an identity map, any other kind delegates to a function
      switch (kind) {
         case 0:
            // Both elements must be keys in the map; if either is missing, the null lookup makes
            // compareTo throw NullPointerException.
            return ((Integer)((IdentityHashMap)target).get((RankedItem)left)).compareTo((Integer)((IdentityHashMap)target).get((RankedItem)right));
         case 1:
            return ((Integer)((IdentityHashMap)target).get((RankedNode)left)).compareTo((Integer)((IdentityHashMap)target).get((RankedNode)right));
         default:
            // The function must return a Number, or the cast throws ClassCastException.
            return ((Number)((Function2)target).invoke(left, right)).intValue();
      }
   }
}
