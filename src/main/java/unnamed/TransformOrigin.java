/*
 * Wraps one long holding a packed origin. Equality and hashing use only that long. equalsPacked
 * and the static toString work on raw packed values without creating an instance.
 */
package unnamed;

public final class TransformOrigin {
    public static final int Type = 0;
    /**
     * Center is the pair 0.5f, 0.5f packed by IntReader.pack.
     */
    public static final long Center = IntReader.pack(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String toString(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TransformOrigin) {
            long other = ((TransformOrigin) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        // Prints the raw packed long, not separate coordinates.
        return toString(packedValue);
    }
}
