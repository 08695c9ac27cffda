/*
 * Iterates a flat array that holds keys and values alternately, moving the index forward by two on
 * each call. Mode 0 returns each pair as an IndexedItem. Mode 1 returns only the keys, in the even
 * slots. Any other mode returns only the values, in the odd slots.
 */
package unnamed;

public final class EntryIterator extends IteratorBase {
   public final byte mode;

   public EntryIterator(byte mode) {
      super((byte) 1);
      this.mode = mode;
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0: {
            int index = this.index;
            // The index is advanced before the slots are read. For example, starting at 4, the
            // call reads slots 4 and 5 and leaves the index at 6.
            this.index = index + 2;
            Object[] keysAndValues = this.keysAndValues;
            return new IndexedItem(keysAndValues[index], keysAndValues[index + 1], (byte) 0);
         }
         case 1: {
            int index = this.index;
            this.index = index + 2;
            return this.keysAndValues[index];
         }
         default: {
            int index = this.index;
            this.index = index + 2;
            return this.keysAndValues[index + 1];
         }
      }
   }
}
