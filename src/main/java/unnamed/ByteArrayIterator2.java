package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import okio.ByteString;

/**
 * Walks the bytes of a ByteString in order, one boxed byte per call; the length is fixed at
 * construction.
 */
public final class ByteArrayIterator2 implements Iterator {
    public int index;
    public final ByteString source;
    public final int length;

    public ByteArrayIterator2(ByteString source) {
        this.source = source;
        this.index = 0;
        this.length = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.length;
    }

    @Override
    public final Object next() {
        // The index advances before the read, so a read past the end still moves it; the bounds
        // error becomes a NoSuchElementException with the same message.
        try {
            ByteString source = this.source;
            int i = this.index;
            this.index = i + 1;
            return source.getByte(i);
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
