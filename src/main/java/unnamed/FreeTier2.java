/*
 * Holds two required integers, a lifetime free count and a per-count free duration, as a
 * serializable value whose equality, hash and text are built from both. The constructor takes the
 * mask of decoded fields and rejects input that lacks either one.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class FreeTier2 {
    public static final ShareToWxCompanion Companion = new ShareToWxCompanion();
    public final int lifetimeFreeCount;
    public final int perCountFreeDuration;

    public FreeTier2(int seenMask, int lifetimeFreeCount, int perCountFreeDuration) {
        // Both properties are required.
        if (3 != (seenMask & 3)) {
            // Bit 0 is lifetimeFreeCount and bit 1 is perCountFreeDuration. A mask of 1 fails
            // because 1 & 3 is 1, not 3.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, FreeTierSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; throw null only marks the end of this path
            // for the compiler.
            throw null;
        }
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FreeTier2)) {
            return false;
        }
        FreeTier2 other = (FreeTier2) object;
        if (this.lifetimeFreeCount != other.lifetimeFreeCount) {
            return false;
        }
        return this.perCountFreeDuration == other.perCountFreeDuration;
    }

    @Override
    public final int hashCode() {
        // Two-field 31-multiplier hash: for 2 and 10 it gives 2 * 31 + 10 = 72.
        return Integer.hashCode(this.perCountFreeDuration)
                + (Integer.hashCode(this.lifetimeFreeCount) * 31);
    }

    @Override
    public final String toString() {
        return Strings.concatWithInts(
                this.lifetimeFreeCount,
                this.perCountFreeDuration,
                "FreeTier(lifetimeFreeCount=",
                ", perCountFreeDuration=",
                ")");
    }
}
