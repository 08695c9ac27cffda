/*
 * Serializable pair of free-usage numbers with value equality. One constructor sets both fields
 * directly; the other serves deserialization and checks which fields were seen.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class VipTier2 {
    public static final VipTier2Companion Companion = new VipTier2Companion();
    public final int lifetimeFreeCount;
    public final int perCountFreeDuration;

    public VipTier2(int lifetimeFreeCount, int perCountFreeDuration) {
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    public VipTier2(int seenMask, int lifetimeFreeCount, int perCountFreeDuration) {
        // Both low bits of seenMask must be set: 3 or 7 pass, while 1 or 2 throw a missing-field
        // exception that names the serializer's descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, VipTierSerializer2.INSTANCE.getDescriptor());
            throw null;
        }
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipTier2)) {
            return false;
        }
        VipTier2 vipTier = (VipTier2) obj;
        return this.lifetimeFreeCount == vipTier.lifetimeFreeCount && this.perCountFreeDuration == vipTier.perCountFreeDuration;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times lifetimeFreeCount plus perCountFreeDuration, so (2, 30) hashes to 92;
        // this stays consistent with equals, which compares both fields.
        return Integer.hashCode(this.perCountFreeDuration) + (Integer.hashCode(this.lifetimeFreeCount) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text from the two counts and the three literal pieces through
        // ConversionUtils.concatWithInts.
        return ConversionUtils.concatWithInts(this.lifetimeFreeCount, this.perCountFreeDuration, "VipTier(lifetimeFreeCount=", ", perCountFreeDuration=", ")");
    }
}
