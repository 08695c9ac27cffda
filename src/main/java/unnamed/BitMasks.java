/*
 * Builds three 64-bit masks once at class load. Two of them clear a band of bits, and the third
 * keeps only the low 50 bits.
 */
package unnamed;

import kotlin.ULong;

public abstract class BitMasks {
    public static final long excludeTop10Bits;
    public static final long excludeTop25Bits;
    public static final long lowBits50Mask;

    static {
        long j = 1023L << 50;
        excludeTop10Bits = ~j;
        long j2 = 33554431L << 25;
        excludeTop25Bits = ~j2;
        lowBits50Mask = (long) Math.min(0, 1023) << 50 | 1125899906842623L;
    }
}
