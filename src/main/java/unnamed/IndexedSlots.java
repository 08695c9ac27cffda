/*
 * Pairs an index with an array of LayoutCacheKey entries and gives the pair value equality.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedSlots {

   public int index;
   public LayoutCacheKey[] entries;


   /**
    * Only another IndexedSlots with the same index and element-wise equal entries counts as equal
    * (Arrays.equals, so two null arrays match). Null or any other class gives false.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean notEqual = false;
         boolean result = false;
         if(other != null) {
            Class otherClass = other.getClass();
            result = notEqual;
            if(IndexedSlots.class == otherClass) {
               IndexedSlots slots = (IndexedSlots)other;
               if(this.index != slots.index) {
                  result = notEqual;
               } else {
                  result = Arrays.equals(this.entries, slots.entries);
               }
            }
         }

         return result;
      }
   }

   /**
    * Hashes entries only and ignores index. Equal objects still agree, because equality requires
    * equal entries. A null array hashes to 0.
    */
   @Override
   public final int hashCode() {
      return Arrays.deepHashCode(this.entries);
   }
}
