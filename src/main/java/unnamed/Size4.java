/*
 * Wraps a long packing two ints, the first in the high 32 bits; equality, hash and text all come
 * from the packed value.
 */
package unnamed;

public final class Size4 {
    public final long packed;

    public Size4(long j) {
        this.packed = j;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String asString(long packed) {
        // 0x0000000A00000014 prints "10 x 20"; the low half is cast to int, so a set bit 31 reads
        // as negative.
        return (int) (packed >> 32) + " x " + (int) (packed & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Size4) {
            return this.packed == ((Size4) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        long j = this.packed;
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }
}
