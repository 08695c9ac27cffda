/*
 * A fixed, read-only list view over an array of ByteString2, where size and get read the array
 * directly. contains, indexOf and lastIndexOf reject anything that is not a ByteString2 before
 * deferring to the inherited search, so a lookup of another type returns false or -1 without any
 * equals calls.
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class FrozenFrameList extends AbstractList implements RandomAccess {
   public static final int DEFAULT_VALUE;
   public final ByteString2[] elements;
   public final int[] indices;

   static {
      DEFAULT_VALUE = 0;
   }

   public FrozenFrameList(ByteString2[] elements, int[] indices) {
      this.elements = elements;
      this.indices = indices;
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof ByteString2)) {
         return false;
      }
      return super.contains((ByteString2)element);
   }

   @Override
   public final Object get(int index) {
      // An out-of-range index fails with ArrayIndexOutOfBoundsException from the array access.
      return this.elements[index];
   }

   @Override
   public final int getSize() {
      return this.elements.length;
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof ByteString2)) {
         return -1;
      }
      return super.indexOf((ByteString2)element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof ByteString2)) {
         return -1;
      }
      return super.lastIndexOf((ByteString2)element);
   }
}
