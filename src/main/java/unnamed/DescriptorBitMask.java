/*
 * Builds a bit set sized by count, the value returned by descriptor.d(). bits covers positions
 * 0–63 and extraBits adds one long for each further 64 positions. Every position at or past count
 * starts as 1, and every real position starts as 0.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class DescriptorBitMask {
    public static final long[] EMPTY = new long[0];
    public final TypeDescriptor descriptor;
    public final FunctionRefAdapter elementSerializers;
    public long bits;
    public final long[] extraBits;

    public DescriptorBitMask(TypeDescriptor descriptor, FunctionRefAdapter elementSerializers) {
        descriptor.getClass();
        this.descriptor = descriptor;
        this.elementSerializers = elementSerializers;
        int count = descriptor.d();
        if(count <= 0x40) {
            // Java masks a long shift count to 6 bits, so << 64 would leave all ones; a count of
            // exactly 64 is therefore set to 0 directly. Example: a count of 3 gives ...11111000.
            this.bits = count == 0x40 ? 0L : 0xFFFFFFFFFFFFFFFFL << count;
            this.extraBits = DescriptorBitMask.EMPTY;
            return;
        }
        this.bits = 0L;
        // For a count of 70 there is one extra word, and the shift by 70 acts as a shift by 6.
        long[] extra = new long[count - 1 >>> 6];
        // mark the unused high bits of the last word as already set
        if((count & 0x3F) != 0) {
            extra[ArraysKt.getLastIndex(extra)] = 0xFFFFFFFFFFFFFFFFL << count;
        }
        this.extraBits = extra;
    }
}
