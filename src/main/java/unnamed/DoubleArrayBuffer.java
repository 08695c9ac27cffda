/*
 * Growable buffer of doubles in which size counts the used prefix of values; toArray copies only
 * that prefix, and ensureCapacity grows the backing array.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class DoubleArrayBuffer extends ArrayUtils {
    public double[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        double[] old = this.values;
        if (old.length < minCapacity) {
            // The new length is the larger of minCapacity and twice the old length, so length 4
            // with minCapacity 5 grows to 8, and minCapacity 20 grows to 20.
            int newSize = RangesKt.coerceAtLeast(minCapacity, old.length * 2);
            this.values = Arrays.copyOf(old, newSize);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
