/*
 * Reads bytes from an upstream buffer without consuming them, copying from an offset that advances
 * with each read. The buffer's head segment and that segment's pos are captured at construction,
 * or on the first read if the buffer was empty then. Each read compares those values with the live
 * buffer and returns 0 once upstream has been read directly.
 */
package unnamed;

public final class PeekBufferSource implements ByteSource2 {
    public final BufferedSource upstream;
    public final Buffer2 buffer;
    public PooledBuffer head;
    public boolean closed;
    public long position;
    public int expectedPos;

    public PeekBufferSource(BufferedSource upstream) {

        this.upstream = upstream;
        this.buffer = upstream.buffer();
        PooledBuffer h = this.buffer.head;
        this.head = h;
        // -1 stands for no captured segment yet; the head and pos are filled in during the first
        // read that finds buffered data.
        this.expectedPos = h != null ? h.pos : -1;
    }

    @Override
    public final void close() {
        // Only this view is marked closed; the upstream source stays open.
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            Preconditions2.throwIllegalArgumentObject(ConversionUtils.concatLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            Logger3.log("closed");
            return 0L;
        }
        PooledBuffer expectedHead = this.head;
        Buffer2 buf = this.buffer;
        // A changed head segment or head position means the upstream buffer was read directly since
        // capture, so this view is stale and returns 0.
        if (expectedHead != null && (expectedHead != buf.head || this.expectedPos != buf.head.pos)) {
            Logger3.log("Peek source is invalid because upstream source was used");
            return 0L;
        }

        if (byteCount == 0L) {
            return 0L;
        }

        // Asking for position + 1 bytes ensures at least one unpeeked byte is buffered; false
        // means upstream is exhausted, so -1 is returned.
        long requiredByteCount = this.position + 1L;
        if (!this.upstream.request(requiredByteCount)) {
            return -1L;
        }
        if (this.head == null && this.buffer.head != null) {
            PooledBuffer h = this.buffer.head;
            this.head = h;
            this.expectedPos = h.pos;
        }
        // For example, with 10 buffered bytes, position 4 and byteCount 100, 6 bytes are copied
        // and position becomes 10.
        long bytesToRead = Math.min(byteCount, this.buffer.size - this.position);
        this.buffer.copyTo(sink, this.position, bytesToRead);
        this.position += bytesToRead;
        return bytesToRead;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }
}
