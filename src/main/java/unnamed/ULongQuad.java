/*
 * Immutable holder of four long values that are compared and hashed as unsigned longs.
 */
package unnamed;

import kotlin.ULong;

public final class ULongQuad {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ULongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Only exact ULongQuad instances can compare equal. Fields are checked in order from first
        // to fourth, and the first mismatch returns false.
        if (obj != null && ULongQuad.class == obj.getClass()) {
            ULongQuad quad = (ULongQuad) obj;
            int marker = ColorPalette2.marker;
            if (!ULong.equals_impl0(this.first, quad.first)) {
                return false;
            }
            if (!ULong.equals_impl0(this.second, quad.second)) {
                return false;
            }
            return !ULong.equals_impl0(this.third, quad.third) ? false : ULong.equals_impl0(this.fourth, quad.fourth);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int marker = ColorPalette2.marker;
        // The hash folds first to third through mixHash with factor 31 and adds fourth's hash
        // last. It reads the same four fields that equals compares.
        int result1 = ErrorUtils.mixHash(ErrorUtils.mixHash(ULong.hashCode_impl(this.first) * 31, 31, this.second), 31, this.third);
        return result1 + ULong.hashCode_impl(this.fourth);
    }
}
