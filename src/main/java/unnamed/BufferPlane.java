/*
 * Both fields are final and set only by the constructor, so a holder always keeps its buffer and
 * index paired.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A codec input buffer handed out by EncodeResult.dequeueInput: the buffer to fill and the index to
 * queue it back under.
 */
public final class BufferPlane {
    public final ByteBuffer buffer;
    public final int index;

    public BufferPlane(ByteBuffer buffer, int index) {
        this.buffer = buffer;
        this.index = index;
    }
}
