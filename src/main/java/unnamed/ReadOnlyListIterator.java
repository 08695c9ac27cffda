/*
 * Walks an ImmutableList in both directions with an index cursor and refuses add and set with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ByteIteratorBase implements ListIterator {
    /**
     * The list size is captured once at construction; hasNext compares against this value, not the
     * current list.
     */
    public final int size;
    public int cursor;
    public final ImmutableList list;
    public ReadOnlyListIterator(ImmutableList list, int cursor) {
        super((byte) 3);
        int collectionSize = list.size();
        // The cursor may equal the size, which starts the walk at the end for previous; any value
        // outside 0..size is reported and throws.
        if (!(0 <= cursor && cursor <= collectionSize)) {
            Logger3.reportError(IndexChecks.checkIndex(cursor, collectionSize, "index"));
            throw null;
        }
        this.size = collectionSize;
        this.cursor = cursor;
        this.list = list;
    }
    public final boolean hasNext() {
        return cursor < this.size;
    }
    public final boolean hasPrevious() {
        return cursor > 0;
    }
    public final int nextIndex() {
        return cursor;
    }
    public final int previousIndex() {
        return cursor - 1;
    }
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
    public final Object next() {
        if (hasNext()) {
            // Returns the element at cursor and then advances; previous decrements first, so next
            // followed by previous returns the same element.
            return elementAt(cursor++);
        }
        Preconditions2.throwNoSuchElement();
        return null;
    }
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--cursor);
        }
        Preconditions2.throwNoSuchElement();
        return null;
    }
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
    public final Object elementAt(int i) {
        return list.get(i);
    }
}
