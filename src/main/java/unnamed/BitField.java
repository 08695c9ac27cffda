/*
 * Reads and writes one bit range of a packed int, given by a mask; shift is the mask's
 * trailing-zero count, or 0 for mask 0.
 */
package unnamed;

public final class BitField {

    public final int mask;
    public final int shift;

    // int value <-> packed value
    public final int extract(int value) {
        return (value & mask) >>> shift;
    }

    public final int withValue(int packed, int unpacked) {
        // Mask 12 has shift 2, so withValue(0, 5) keeps (5 << 2) & 12 = 4.
        return (packed & ~mask) | ((unpacked << shift) & mask);
    }

    public final int withFlag(int packed, boolean flag) {
        return (flag) ? (packed | mask) : (packed & ~mask);
    }

    public final boolean isSet(int packed) {
        return (packed & mask) != 0;
    }

    public BitField(int mask) {
        int temp = mask;
        int s = 0;

        this.mask = mask;
        if (temp != 0) {
            while ((temp & 1) == 0) {
                ++s;
                temp = temp >> 1;
            }
        }
        this.shift = s;
    }
}
