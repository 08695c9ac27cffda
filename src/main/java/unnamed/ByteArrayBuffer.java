/*
 * A growable byte buffer: data and size are public and nothing here changes size, ensureCapacity
 * enlarges the storage, and toByteArray copies out exactly size bytes.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class ByteArrayBuffer extends ArrayUtils {
    public byte[] data;
    public int size;

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] current = this.data;
        if (current.length < capacity) {
            // Grows to at least double the old length, so a 10-byte array asked for 12 becomes 20.
            this.data = Arrays.copyOf(current, RangesKt.coerceAtLeast(capacity, current.length * 2));
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object toByteArray() {
        return Arrays.copyOf(this.data, this.size);
    }
}
