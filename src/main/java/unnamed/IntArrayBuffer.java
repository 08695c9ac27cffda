/*
 * A growable int buffer. Only the first size slots count as content, and toArray returns a copy
 * trimmed to that length.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class IntArrayBuffer extends ArrayUtils {
    public int[] buffer;
    public int size;

    @Override // unnamed.ArrayUtils
    public int size() {
        return this.size;
    }

    @Override // unnamed.ArrayUtils
    public Object toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override // unnamed.ArrayUtils
    public void ensureCapacity(int i) {
        int[] iArr = this.buffer;
        if (iArr.length < i) {
            // Grows to the larger of the requested capacity and double the current length. For
            // example, length 4 needing 5 grows to 8, and needing 20 grows to 20. A zero-length
            // buffer grows straight to the request.
            this.buffer = Arrays.copyOf(iArr, RangesKt.coerceAtLeast(i, iArr.length * 2));
        }
    }
}
