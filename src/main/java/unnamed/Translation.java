/*
 * An immutable, serializable pair of double coordinates with value equality, a matching hash and a
 * readable toString.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Translation {

    public static final TranslationCompanion Companion = new TranslationCompanion();
    public final double x;
    public final double y;

    public Translation(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    // Deserialization constructor: both fields must be marked as present in seen
    public Translation(final double x, final double y, final int seen) {
        // Bit 0 of seen marks x and bit 1 marks y. For example, seen 1 (only x) gives 1 & 3 = 1,
        // which is not 3, so the missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TranslationSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only lets the final fields stay
            // definitely assigned.
            throw null;
        }
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Translation)) {
            return false;
        }
        final Translation other = (Translation) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        return Double.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(x) + hash(y), so swapping x and y normally changes it.
        final int result = Double.hashCode(this.x) * 31;
        return Double.hashCode(this.y) + result;
    }

    @Override
    public final String toString() {
        return "Translation(x=" + this.x + ", y=" + this.y + ")";
    }
}
