/*
 * Fixed-size List view of the int array slice from b inclusive to c exclusive, with list indices
 * shifted by b. get and set go straight to the backing array, so writes through the list change
 * the array and any other view over it. contains, indexOf, lastIndexOf, equals and hashCode scan
 * the slice on primitive ints. subList returns either a new view over the same array or the shared
 * empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class yb7 extends AbstractList implements RandomAccess, Serializable {
    public final int[] a;
    public final int b;
    public final int c;

    /**
     * The argument order is start, end, array. Callers must keep 0 <= b < c <= a.length, since
     * isEmpty always reports false and toString reads a[b] unchecked.
     */
    public yb7(int b, int c, int[] a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Integer)) {
            return false;
        }
        int value = (Integer) element;
        for (int index = this.b; index < this.c; index++) {
            if (this.a[index] == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = (Integer) element;
        for (int index = this.b; index < this.c; index++) {
            if (this.a[index] == value) {
                // The result is relative to the slice: with b = 2 and a match at array index 5,
                // indexOf returns 3.
                return index - this.b;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = (Integer) element;
        // Scans from the end, so the last match in the slice is the one returned.
        for (int index = this.c - 1; index >= this.b; index--) {
            if (this.a[index] == value) {
                return index - this.b;
            }
        }
        return -1;
    }

    @Override
    public Object get(int index) {
        // The index is checked by llg.c against size() before b is added.
        llg.c(index, size());
        return this.a[this.b + index];
    }

    @Override
    public Object set(int index, Object element) {
        Integer value = (Integer) element;
        llg.c(index, size());
        int position = this.b + index;
        int old = this.a[position];
        // A null element fails here with NullPointerException before the array is written; a
        // non-Integer already fails at the cast.
        value.getClass();
        this.a[position] = value;
        return old;
    }

    // A range list is never created empty; empty sub lists use the shared empty list
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        llg.f(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        // Example: subList(1, 3) on a view with b = 4 gives a new view over array indices 5 and 6.
        return new yb7(this.b + fromIndex, this.b + toIndex, this.a);
    }

    @Override
    public String toString() {
        // Sizes the buffer at five characters per element; StringBuilder grows if more are needed.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.a[this.b]);
        for (int index = this.b + 1; index < this.c; index++) {
            sb.append(", ");
            sb.append(this.a[index]);
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof yb7)) {
            // Any other object goes to AbstractList.equals, which compares element by element with
            // any List.
            return super.equals(other);
        }
        yb7 that = (yb7) other;
        int size = size();
        if (that.size() != size) {
            return false;
        }
        for (int index = 0; index < size; index++) {
            if (this.a[this.b + index] != that.a[that.b + index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List.hashCode formula, so a yb7 and another List holding the same Integers hash
        // alike; for example, [1, 2] gives (31 + 1) * 31 + 2 = 994.
        int result = 1;
        for (int index = this.b; index < this.c; index++) {
            result = result * 31 + this.a[index];
        }
        return result;
    }

    @Override
    public int size() {
        return this.c - this.b;
    }
}
