/*
 * A node in a doubly linked chain of byte segments. Each segment is a readable window from pos up
 * to limit over its data array. unlink and push splice nodes out of and into the chain. shareCopy
 * hands out another segment over the same array, with the copy counted through an
 * AtomicStateHolder token. writeTo moves bytes from this segment's window onto the tail of a sink,
 * first moving the sink's window to the array start when the tail would pass 8192.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class BufferSegment {
    public final byte[] data;
    /**
     * Offset of the first readable byte; limit is one past the last written byte, so size() is
     * limit - pos.
     */
    public int pos;
    public int limit;
    /**
     * True only for segments made by the no-arg constructor, and writeTo accepts only such sinks.
     */
    public boolean shared;
    /**
     * Counter shared by this segment and its share copies. It is created on the first shareCopy if
     * none was given.
     */
    public AtomicStateHolder sharedToken;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment(byte[] data, int pos, int limit, AtomicStateHolder sharedToken) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.sharedToken = sharedToken;
        this.shared = false;
    }

    public BufferSegment() {
        // Fresh 8192-byte buffer, with pos and limit starting at 0.
        this.data = new byte[8192];
        this.shared = true;
        this.sharedToken = null;
    }

    public final int size() {
        return limit - pos;
    }

    public final byte getByte(int pos) {
        // The index is relative to the window, so getByte(0) reads data[this.pos]. Nothing checks
        // the index against limit.
        int absoluteIndex = this.pos + pos;
        return data[absoluteIndex];
    }

    /**
     * Joins the two neighbours to each other, clears this node's links and returns the old next,
     * which is null at the chain's end.
     */
    public final BufferSegment unlink() {
        BufferSegment next = this.next;
        BufferSegment prev = this.prev;
        if (prev != null) {
            prev.next = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return next;
    }

    public final void push(BufferSegment segment) {
        // Inserts segment directly after this one and returns nothing.
        segment.prev = this;
        segment.next = this.next;
        if (this.next != null) {
            this.next.prev = segment;
        }
        this.next = segment;
    }

    /**
     * Each call increments the token. The copy reads the same array but gets shared = false, so it
     * can never be a writeTo sink.
     */
    public final BufferSegment shareCopy() {
        AtomicStateHolder token = this.sharedToken;
        if (token == null) {
            BufferSegment sentinel = SegmentCache.sentinel;
            token = new AtomicStateHolder();
            this.sharedToken = token;
        }
        int pos = this.pos;
        int limit = this.limit;
        AtomicStateHolder.UPDATER.incrementAndGet(token);
        return new BufferSegment(this.data, pos, limit, token);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        // Example: the sink has pos 6000 and limit 8000, and byteCount is 1000. 9000 > 8192, so
        // the sink's window is reset to pos 0 and limit 2000. The copy then fills 2000 to 3000,
        // giving limit 3000, and this.pos advances by 1000.
        if (sink.shared) {
            int currentLimit = sink.limit;
            int tailRoom = currentLimit + byteCount;
            int maxSize = 8192;
            if (tailRoom > maxSize) {
                AtomicStateHolder token = sink.sharedToken;
                if (token != null) {
                    int count = token.state;
                    // While share copies exist, the sink's bytes cannot be moved, since the copies
                    // read the same array.
                    if (count > 0) {
                        TypedBundleCreator.throwIllegalArgument();
                        return;
                    }
                }
                int newLimit = sink.limit;
                newLimit = (newLimit + byteCount) - sink.pos;
                // Even after moving the window to index 0, the bytes would not fit in 8192.
                if (newLimit > maxSize) {
                    TypedBundleCreator.throwIllegalArgument();
                    return;
                }
                byte[] data = sink.data;
                ArraysKt.p(data, data, 0, sink.pos, sink.limit, 2);
                // The window keeps its length but now starts at index 0.
                currentLimit = sink.limit - sink.pos;
                sink.limit = currentLimit;
                sink.pos = 0;
            }
            byte[] sourceData = this.data;
            byte[] targetArray = sink.data;
            int limit = sink.limit;
            int pos = this.pos;
            int newLimit = pos + byteCount;
            // Copies this.data[pos, pos + byteCount) into the sink's array starting at the sink's
            // limit. Nothing checks byteCount against this segment's size().
            ArraysKt.copyInto(sourceData, targetArray, limit, pos, newLimit);
            sink.limit += byteCount;
            this.pos += byteCount;
        } else {
            // A sink made by the four-argument constructor is refused here.
            Logger3.fail("only owner can write");
        }
    }
}
