/*
 * Immutable holder of two long values, with a shared instance whose fields are both 0.
 */
package unnamed;

/**
 * Equality compares first through IntSize equality and second by raw value.
 */
public final class PackedLongPair {
    public static final PackedLongPair ZERO = new PackedLongPair(0L, 0L);
    public final long first;
    public final long second;

    public PackedLongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackedLongPair)) {
            return false;
        }
        PackedLongPair pair = (PackedLongPair) other;
        if (!ComposeJvm.IntSize.equals_impl0(this.first, pair.first)) {
            return false;
        }
        return this.second == pair.second;
    }

    @Override
    public final int hashCode() {
        // Hashes each raw value with Long.hashCode; a first of 1 and a second of 2 give 1 * 31 + 2
        // = 33.
        return (Long.hashCode(this.first) * 31) + Long.hashCode(this.second);
    }
}
