/*
 * Grows a long buffer on demand and returns the filled prefix as a boxed ULongArray; size counts
 * the used slots, and data may be longer.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ULongArray;
import kotlin.ranges.RangesKt;

public final class LongArrayBuilder2 extends ArrayUtils {
    public long[] data;
    public int size;

    @Override
    public final void ensureCapacity(int minCapacity) {
        long[] currentData = data;
        
        // The buffer at least doubles. With 4 slots and a need of 5 it becomes 8; with a need of
        // 20 it becomes 20.
        if (ULongArray.getSize_impl(currentData) < minCapacity) {
            int newSize = RangesKt.coerceAtLeast(
                minCapacity, 
                ULongArray.getSize_impl(currentData) * 2
            );
            
            data = ULongArray.constructor_impl(
                Arrays.copyOf(currentData, newSize)
            );
        }
    }

    @Override
    public final Object toArray() {
        // Returns the main buffer truncated to current size as a boxed ULongArray
        long[] trimmedBuffer = Arrays.copyOf(data, size);
        return ULongArray.box_impl(ULongArray.constructor_impl(trimmedBuffer));
    }

    @Override
    public final int getSize() {
        return size;
    }
}
