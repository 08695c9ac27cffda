/*
 * Growable byte store: only the first count bytes of copyData are valid, and a() returns them as a
 * boxed unsigned-byte-array copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UByteArray;
import kotlin.ranges.RangesKt;

public final class ByteBuffer2 extends ArrayUtils {
    public byte[] copyData;
    public int count;

    @Override // unnamed.ArrayUtils
    public final int size() {
        return this.count;
    }

    @Override // unnamed.ArrayUtils
    public final Object a() {
        return UByteArray.box_impl(UByteArray.constructor_impl(Arrays.copyOf(this.copyData, this.count)));
    }

    @Override // unnamed.ArrayUtils
    public final void ensureCapacity(int minCapacity) {
        if (UByteArray.getSize_impl(this.copyData) < minCapacity) {
            byte[] current = this.copyData;
            // Grows to max(minCapacity, twice the old length): 8 bytes with minCapacity 10 gives
            // 16, with minCapacity 20 gives 20.
            byte[] grown = UByteArray.constructor_impl(Arrays.copyOf(current, RangesKt.coerceAtLeast(minCapacity, UByteArray.getSize_impl(current) * 2)));
            this.copyData = grown;
        }
    }
}
