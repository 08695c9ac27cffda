/*
 * Value wrapper around a packed long that holds two int offsets. The static helpers work directly
 * on the raw long: they unpack the two halves and derive collapsed, reversed, min, max and length
 * from them. Equality and hashing use the packed value as a whole.
 */
package unnamed;

// Start is kept in the high 32 bits of the packed value, end in the low 32 bits.
public final class TextRange {
    public static final int ZERO_OFFSET;

    public static final long ZERO;

    public final long packedValue;

    static {
        ZERO_OFFSET = 0;
        ZERO = k1g.e(0, 0);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(long j, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        return j == ((TextRange) obj).packedValue;
    }

    public static final boolean rangesEqual(long one, long two) {
        return one == two;
    }

    public static final boolean isCollapsed(long range) {
        // Collapsed means both halves are equal, for example start 5 and end 5.
        return ((int) (range >> 32)) == ((int) (4294967295L & range));
    }

    /**
     * Length ignores direction: start 8 and end 3 give max 8 minus min 3, which is 5.
     */
    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        // The low half is masked and then cast to int, so a negative offset stored there comes
        // back as the same signed int.
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long range) {
        // Reversed when start lies after end, for example (8, 3).
        return ((int) (range >> 32)) > ((int) (4294967295L & range));
    }

    /**
     * Prints the halves in stored order, so a reversed range shows as TextRange(8, 3).
     */
    public static String toStringImpl(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return CameraHelpers.appendIntAndChar(sb, (int) (j & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(packedValue);
    }
}
