/*
 * Iterates records read from the source. The record count is an unsigned short at offset 0 and the
 * record size is a short at offset 4. Records start at offset 6 and each one is copied out with
 * ByteUtils.safeCopy, with a limit of 100000. When the source's e is true, the iterator is empty.
 * remove is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class SampleIterator implements Iterator {
    public int index;
    public final gi5 source;

    public SampleIterator(gi5 source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        int idx = this.index;
        gi5 src = this.source;
        int len = src.e ? 0 : IntReader.readUnsignedShort(0, src.d);
        return idx < len;
    }

    @Override
    public Object next() {
        Object result;
        if (hasNext()) {
            int idx = this.index;
            this.index = idx + 1;
            gi5 src = this.source;
            short stride;
            if (src.e) {
                stride = 0;
            } else {
                stride = IntReader.readShort(4, src.d);
            }
            // a negative size is negated and divided by four
            if (stride < 0) {
                // For example, a stored size of -16 gives a stride of 4, so record 2 is copied
                // from offset 2*4+6 = 14.
                stride = (short) (-stride >> 2);
            }
            result = ByteUtils.safeCopy(idx * stride + 6, stride, 100000, src.d);
        } else {
            // Calling next past the end throws through InsetsApplier instead of returning null.
            InsetsApplier.throwNoSuchElement();
            result = null;
        }
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("not yet implemented");
    }
}
