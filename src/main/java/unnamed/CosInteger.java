/*
 * Long-valued number object with one shared instance per value from -100 to 256, created on first
 * request by valueOf. The static block fills 0 to 3 eagerly. Values outside the range get a fresh
 * object on each call.
 */
package unnamed;

public final class CosInteger extends ru2 {
    // values from -100 to 256 are shared
    public static final CosInteger[] CACHE = new CosInteger[357];
    public static final CosInteger ZERO = valueOf(0L);
    public static final CosInteger THREE;
    public static final CosInteger MAX;
    public static final CosInteger MIN;
    public final long value;
    /**
     * valueOf passes true for every value, whether in range or not; MAX and MIN are the only
     * instances here built with false.
     */
    public final boolean cached;

    static {
        valueOf(1L);
        valueOf(2L);
        THREE = valueOf(3L);
        MAX = new CosInteger(Long.MAX_VALUE, false);
        MIN = new CosInteger(Long.MIN_VALUE, false);
    }

    public CosInteger(long j, boolean z) {
        this.value = j;
        this.cached = z;
    }

    public static CosInteger valueOf(long j) {
        if (j < -100 || j > 256) {
            return new CosInteger(j, true);
        }
        CosInteger[] cosIntegerArr = CACHE;
        // The offset maps -100 to slot 0 and 256 to slot 356, the last of the 357.
        int i = ((int) j) + 100;
        if (cosIntegerArr[i] == null) {
            cosIntegerArr[i] = new CosInteger(j, true);
        }
        return cosIntegerArr[i];
    }

    @Override
    public final float c() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only the int-truncated values, so 1 and 4294967297 compare equal.
        return (obj instanceof CosInteger) && ((int) ((CosInteger) obj).value) == ((int) this.value);
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        return (int) (j ^ (j >> 32));
    }

    @Override
    public final int k() {
        return (int) this.value;
    }

    @Override
    public final long n() {
        return this.value;
    }

    @Override
    public final String toString() {
        return ViewUtils.o(new StringBuilder("COSInt{"), this.value, "}");
    }
}
