/*
 * A read-only ListIterator over an ItemList that tracks its position with a single cursor between
 * elements. The size is captured once at construction, so hasNext does not see elements added to
 * or removed from the list later. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItemIterator extends ByteIteratorBase implements ListIterator {
    public int cursor;
    public final ItemList list;
    public final int size;

    public ListItemIterator(ItemList list, int index) {
        super((byte) 6);
        int listSize = list.size();
        // index may equal the size, which places the cursor after the last element; a value
        // outside 0..size is reported through Logger3.indexOutOfBounds.
        if (index < 0 || index > listSize) {
            Logger3.indexOutOfBounds(VideoPlayerDialogs.badPositionIndex(index, listSize, "index"));
            throw null;
        }
        this.size = listSize;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor and then moves the cursor forward by one.
            int current = this.cursor;
            this.cursor = current + 1;
            return getItem(current);
        }
        Preconditions2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Steps the cursor back before reading, so next followed by previous returns the same
            // element twice.
            int current = this.cursor - 1;
            this.cursor = current;
            return getItem(current);
        }
        Preconditions2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this returns -1, as the ListIterator contract requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
