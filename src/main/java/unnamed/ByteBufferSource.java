/*
 * Adapts a ByteBuffer into a byte source that hands its bytes to a Buffer2 in chunks of at most
 * the requested size until the slice is used up; close does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements ByteSource2 {
    public final ByteBuffer slice;
    public final int sliceCapacity;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // The slice has its own position and limit, starting at zero, so reads here never move the
        // position of the buffer the caller passed in.
        this.slice = byteBuffer.slice();
        this.sliceCapacity = this.slice.capacity();
    }

    @Override // unnamed.ByteSource2
    public final void close() {
    }

    @Override // unnamed.ByteSource2
    public final long read(Buffer2 buffer2, long j2) {
        ByteBuffer byteBuffer = this.slice;
        // Returns -1 only after every byte of the slice has been handed out; a request of 0 before
        // that still calls write, with an empty range.
        if (byteBuffer.position() == this.sliceCapacity) {
            return -1L;
        }
        long jMin = Math.min(j2, this.sliceCapacity - byteBuffer.position());
        // Narrowing the limit caps the write at the requested count, e.g. capacity 100, position
        // 40 and a request of 25 set the limit to 65.
        byteBuffer.limit(byteBuffer.position() + ((int) jMin));
        return buffer2.write(byteBuffer);
    }

    @Override // unnamed.ByteSource2
    public final syd timeout() {
        return syd.d;
    }
}
