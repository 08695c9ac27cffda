/*
 * Base for read-only collections: every mutating method throws UnsupportedOperationException.
 * Subclasses supply the iterator, contains and isPartialView, and may expose a backing array.
 * toArray copies a slice of that array when one exists and otherwise fills the target through the
 * iterator. toImmutableList builds on toArray.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   public abstract AbstractListIterator unmodifiableIterator();

   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

   public final Object[] toArray(Object[] array) {
      // Forces a NullPointerException for a null argument before any work is done.
      array.getClass();
      int size = this.size();
      // Only a target that is too small is replaced; one of the right size or larger is filled in
      // place.
      if(array.length < size) {
         Object[] internal = this.internalArray();
         if(internal != null) {
            int start = this.internalArrayStart();
            int end = this.internalArrayEnd();
            // Passing the argument's class keeps the runtime array type, so a String[0] argument
            // yields a String[] holding elements start through end - 1.
            return Arrays.copyOfRange(internal, start, end, array.getClass());
         }

         array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      } else if(array.length > size) {
         // A larger target gets null right after the last element, marking where the collection
         // ends, as Collection.toArray requires.
         array[size] = null;
      }

      this.copyElements(0, array);
      return array;
   }

   /**
    * Writes elements in iteration order starting at offset and returns the next free index, so
    * three elements from offset 2 return 5; target must have room, or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public int copyElements(int offset, Object[] target) {
      AbstractListIterator iterator = this.unmodifiableIterator();

      while(iterator.hasNext()) {
         target[offset] = iterator.next();
         ++offset;
      }

      return offset;
   }

   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public abstract boolean contains(Object element);

   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * Returning null means no backing array, so toArray never calls the start and end methods,
    * which throw by default.
    */
   public Object[] internalArray() {
      return null;
   }

   public int internalArrayStart() {
      throw new UnsupportedOperationException();
   }

   public int internalArrayEnd() {
      throw new UnsupportedOperationException();
   }

   public abstract boolean isPartialView();

   public ImmutableList toImmutableList() {
      // An empty collection returns the shared empty list instead of allocating a copy.
      if(this.isEmpty()) {
         ImmutableListIterator emptyIterator = ImmutableList.emptyIterator;
         return ArrayImmutableList.empty;
      }

      Object[] elements = this.toArray(EMPTY_ARRAY);
      ImmutableListIterator emptyIterator = ImmutableList.emptyIterator;
      return ImmutableList.fromArray(elements.length, elements);
   }
}
