/*
 * Read-only bidirectional ListIterator over a clg list. The list size is taken once at
 * construction. The cursor moves between 0 and that size. next reads the element at the cursor and
 * then moves forward, and previous moves back and then reads. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends ByteIteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final clg list;

    public ImmutableListIterator(final clg list, final int cursor) {
        super((byte) 2);
        final int size = list.size();
        // The cursor may equal size, meaning it sits after the last element: a size of 3 accepts 0
        // through 3. Any other start is reported and rejected.
        if (cursor < 0 || cursor > size) {
            Logger3.report(PackagingIcons.outOfBoundsMessage(cursor, size, "index"));
            throw null;
        }
        // hasNext compares against this stored size, so elements added to the list later are not
        // reached.
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(final int n) {
        return this.list.get(n);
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
        if (this.hasNext()) {
            // Post-increment returns the element at the cursor and then advances. previous
            // pre-decrements, so calling next and then previous returns the same element.
            return this.elementAt(this.cursor++);
        }
        InsetsApplier.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.cursor);
        }
        InsetsApplier.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0.
        return this.cursor - 1;
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
