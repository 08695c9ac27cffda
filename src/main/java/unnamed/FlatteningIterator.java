/*
 * Walks a CollectionMultimap as a flat sequence of KeyValuePair objects, one per stored value. The
 * outer iterator runs over the map's entries, and innerIterator runs over the current entry's
 * value collection. innerIterator starts as ArrayBackedList.EMPTY, so the first call to next()
 * moves to the first entry.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class FlatteningIterator extends AbstractListIterator {
   public final AbstractListIterator outerIterator;
   public Object currentKey;
   public AbstractListIterator innerIterator;

   public FlatteningIterator(CollectionMultimap multimap) {
      super((byte) 0);
      this.outerIterator = multimap.map.entrySet().unmodifiableIterator();
      this.currentKey = null;
      this.innerIterator = ArrayBackedList.EMPTY;
   }

   @Override
   public final boolean hasNext() {
      return this.innerIterator.hasNext() || this.outerIterator.hasNext();
   }

   @Override
   public final Object next() {
      // Moves to the next map entry only once the current collection is used up, and remembers its
      // key for the pairs that follow.
      if (!this.innerIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) this.outerIterator.next();
         this.currentKey = entry.getKey();
         this.innerIterator = ((ImmutableCollectionBase) entry.getValue()).unmodifiableIterator();
      }

      Object key = this.currentKey;
      Objects.requireNonNull(key);
      return new KeyValuePair(key, this.innerIterator.next());
   }
}
