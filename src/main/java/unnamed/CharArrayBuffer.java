/*
 * Growable char buffer where chars is the backing array and length counts the used slots. toArray
 * copies only the first length chars.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class CharArrayBuffer extends ArrayUtils {
    public char[] chars;
    public int length;

    @Override
    public final void ensureCapacity(int i) {
        char[] cArr = this.chars;
        if (cArr.length < i) {
            // Capacity grows to at least double. A 10-slot array asked for 12 grows to 20, while a
            // request for 30 grows straight to 30.
            this.chars = Arrays.copyOf(cArr, RangesKt.coerceAtLeast(i, cArr.length * 2));
        }
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.chars, this.length);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
