/*
 * Provides a list iterator over a ListBase's delegate list that calls ensureValid before each
 * forwarded operation. It tells the collection when an add turns it from empty to non-empty. The
 * base class holds the underlying iterator in iterator, and the second constructor starts it at a
 * given index.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends MapEntryIterator5 implements ListIterator {

   public final ListBase collection;


   public WrappedListIterator(ListBase collection) {
      super(collection, (byte)0);
      this.collection = collection;
   }

   /**
    * Starts at index through the delegate's own listIterator(index), so the valid index range is
    * the delegate list's.
    */
   public WrappedListIterator(ListBase collection, int index) {
      super(collection, ((List)collection.delegate).listIterator(index), (byte)0);
      this.collection = collection;
   }

   @Override
   public final void add(Object element) {
      ListBase collection = this.collection;
      // Emptiness has to be captured before the add; afterwards it can no longer show that this
      // element was the first.
      boolean wasEmpty = collection.isEmpty();
      this.ensureValid();
      ((ListIterator)this.iterator).add(element);
      if(wasEmpty) {
         collection.onFirstElementAdded();
      }

   }

   @Override
   public final boolean hasPrevious() {
      this.ensureValid();
      return ((ListIterator)this.iterator).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      this.ensureValid();
      return ((ListIterator)this.iterator).nextIndex();
   }

   @Override
   public final Object previous() {
      this.ensureValid();
      return ((ListIterator)this.iterator).previous();
   }

   @Override
   public final int previousIndex() {
      this.ensureValid();
      return ((ListIterator)this.iterator).previousIndex();
   }

   @Override
   public final void set(Object element) {
      // set replaces an element without changing the size, so no collection notification follows.
      this.ensureValid();
      ((ListIterator)this.iterator).set(element);
   }
}
