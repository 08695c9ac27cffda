/*
 * Element source that reads straight from the given array. The constructor keeps the array
 * reference without copying it, so later writes to the array show through.
 */
package unnamed;

public final class ArrayBackedList extends IndexedListIterator {
    public static final ArrayBackedList EMPTY;
    public final Object[] elements;

    static {
        // Shared instance over a zero-length array.
        EMPTY = new ArrayBackedList(new Object[0]);
    }

    public ArrayBackedList(final Object[] elements) {
        super(0, 0);
        this.elements = elements;
    }

    @Override
    public final Object elementAt(final int n) {
        return this.elements[n];
    }
}
