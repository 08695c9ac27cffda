/*
 * Wraps an iterator over Map.Entry objects so that next() yields each entry's value. hasNext and
 * remove pass straight to the wrapped iterator, and getClass() rejects a null iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator implements Iterator {

    public final Iterator iterator;

    public ValuesIterator(Iterator it) {
        it.getClass();
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((Map.Entry) this.iterator.next()).getValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
    }
}
