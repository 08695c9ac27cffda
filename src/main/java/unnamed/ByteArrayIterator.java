/*
 * Walks a ByteSequence from front to back, one byte per call. The size is read once in the
 * constructor. nextByte moves index forward and reads through byteAt. Once index reaches size, it
 * calls InsetsApplier.throwNoSuchElement instead.
 */
package unnamed;

public final class ByteArrayIterator extends ByteIteratorBase {
    public final ByteSequence source;

    public int index;
    public final int size;

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final byte nextByte() {
        int index = this.index;
        if (index < size) {
            this.index = index + 1;
            return this.source.byteAt(index);
        }
        InsetsApplier.throwNoSuchElement();
        return 0;
    }

    public ByteArrayIterator(ByteSequence source) {
        super((byte) 5);
        this.source = source;
        this.index = 0;
        // The size is fixed here. If the sequence's length changes later, the iterator neither
        // stops early nor reads the new bytes.
        this.size = source.size();
    }
}
