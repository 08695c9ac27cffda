package unnamed;

import java.util.Iterator;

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
        this.length = source.data.length;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.length;
    }

    @Override
    public final Object next() {
        // The index advances before the read, so a read past the end still moves it; the bounds
        // error is passed on to throwNoSuchElementMessage.
        try {
            ByteString source = this.source;
            int i = this.index;
            this.index = i + 1;
            return source.data[i];
        } catch (IndexOutOfBoundsException e) {
            InsetsApplier.throwNoSuchElementMessage(e.getMessage());
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
