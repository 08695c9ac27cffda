/*
 * An Iterable over a block store that can only be iterated once a write position exists. The
 * one-argument constructor starts at -2, and in that state iterator() calls Logger3.fail and, if
 * that returns, yields null. Otherwise it builds a PipeIterator from the current writeIndex.
 * pipeState is set by neither constructor, so it starts null.
 */
package unnamed;

import java.util.Iterator;

public final class PipeIterable implements Iterable {
    public BufferedPoolOutputStream pipeState;
    public final AbstractBlockStore buffer;
    public int writeIndex;

    public PipeIterable(AbstractBlockStore buffer, int writeIndex) {
        this.buffer = buffer;
        this.writeIndex = writeIndex;
    }

    @Override
    public final Iterator iterator() {
        int index = this.writeIndex;
        // -2 marks a stream that has not been written to yet
        if (index == -2) {
            Logger3.fail("Can't read from a new stream before it has been written to");
            return null;
        }
        return new PipeIterator(this, index, (byte) 0);
    }

    public PipeIterable(AbstractBlockStore buffer) {
        this.buffer = buffer;
        this.writeIndex = -2;
    }
}
