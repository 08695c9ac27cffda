/*
 * Growable builder for an unsigned-int array. storage may be longer than size, ensureCapacity
 * enlarges it, and build copies only the first size elements into a boxed UIntArray.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UIntArray;
import kotlin.ranges.RangesKt;

public final class UIntArrayBuilder extends ArrayUtils {
    public int[] storage;
    public int size;

    @Override // unnamed.ArrayUtils
    public final Object build() {
        // Copying to size drops unused slack, and later growth of storage does not affect a built
        // array.
        int[] iArr = this.storage;
        int i = this.size;
        int[] iArrCopyOf = Arrays.copyOf(iArr, i);
        return UIntArray.box_impl(UIntArray.constructor_impl(iArrCopyOf));
    }

    /**
     * Grows to the larger of the request and double the current length. For example, length 4
     * asked for 5 becomes 8, while asked for 20 it becomes 20. Nothing is copied when capacity
     * already suffices.
     */
    @Override // unnamed.ArrayUtils
    public final void ensureCapacity(int i) {
        int size_impl = UIntArray.getSize_impl(this.storage);
        if (size_impl < i) {
            int[] iArr = this.storage;
            int iCoerceAtLeast = RangesKt.coerceAtLeast(i, UIntArray.getSize_impl(iArr) * 2);
            int[] iArrCopyOf = Arrays.copyOf(iArr, iCoerceAtLeast);
            this.storage = UIntArray.constructor_impl(iArrCopyOf);
        }
    }

    @Override // unnamed.ArrayUtils
    public final int getSize() {
        return this.size;
    }
}
