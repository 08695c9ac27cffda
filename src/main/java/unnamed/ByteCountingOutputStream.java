/*
 * Counts the bytes written to it without keeping them, so writing through it measures how large
 * some output would be. Each write adds to the public count field. All three branches on kind do
 * the same thing. The offset-and-length write checks its range first and throws
 * IndexOutOfBoundsException if the range is bad; nothing is counted in that case.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count;
    public final byte kind;

    public ByteCountingOutputStream(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        switch (kind) {
            default:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    // The end >= 0 test catches int overflow: offset 10 with length
                    // Integer.MAX_VALUE wraps to a negative end and is rejected.
                    if (end <= buffer.length && end >= 0) {
                        this.count += (long)length;
                        return;
                    }
                }
                break;
            case 1:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    if (end <= buffer.length && end >= 0) {
                        this.count += (long)length;
                        return;
                    }
                }
                break;
            case 0:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    if (end <= buffer.length && end >= 0) {
                        this.count += (long)length;
                        return;
                    }
                }
        }
        // Only reached when the range check fails in whichever branch ran.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(int value) {
        switch (kind) {
            default:
                ++this.count;
                break;
            case 1:
                ++this.count;
                break;
            case 0:
                ++this.count;
        }
    }

    @Override
    public final void write(byte[] buffer) {
        switch (kind) {
            default:
                // Counts the whole array; a null buffer throws NullPointerException when its
                // length is read.
                this.count += (long)buffer.length;
                break;
            case 1:
                this.count += (long)buffer.length;
                break;
            case 0:
                this.count += (long)buffer.length;
        }
    }
}
