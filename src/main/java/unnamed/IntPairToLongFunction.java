package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntPairToLongFunction implements Function1 {
    public final int high;
    public final int low;

    public IntPairToLongFunction(int high, int low) {
        this.high = high;
        this.low = low;
    }

    /**
     * Masking low stops sign extension. With high=1 and low=-1 the result is 0x1FFFFFFFF, not -1.
     */
    @Override
    public final Object invoke(Object object) {
        // high int in the upper 32 bits, low int in the lower 32 bits
        long combined = (long) this.high << 32 | (long) this.low & 4294967295L;
        return new BitUtils(combined);
    }
}
