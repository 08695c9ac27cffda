/*
 * Walks an array forward from a start index, returning one element per next() call; clone shares
 * the owner and the array but copies the current position, so the copy and the original advance
 * independently.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, Cloneable {
    public final Object[] elements;
    public final ArrayContainer owner;
    public int position;

    @Override
    public final Object clone() {
        return new ArrayIterator(owner, elements, position);
    }

    @Override
    public final boolean hasNext() {
        return position < elements.length;
    }

    @Override
    public final Object next() {
        // Callers must check hasNext first, because past the end the array access throws.
        int i = position;
        position = i + 1;
        return elements[i];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public ArrayIterator(
            ArrayContainer owner,
            Object[] array,
            int index
    ){
        this.owner = owner;
        elements = array;
        position = index;
    }
}
