/*
 * Immutable pair of ints with value-based equality and hashing. The three-argument constructor
 * serves deserialization and rejects input unless both elements were present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FreeTier {

    public final int lifetimeFreeCount;

    public final int perCountFreeDuration;

    public FreeTier(int lifetimeFreeCount, int perCountFreeDuration) {
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    /**
     * Constructor of ProModeFreeTierSerializer: bit i of seenMask is set when element i was read;
     * both elements are required, so a missing one throws.
     */
    public FreeTier(int seenMask, int lifetimeFreeCount, int perCountFreeDuration) {
        // The mask 3 requires bits 0 and 1; for example, seenMask 1 means perCountFreeDuration was
        // absent, so this throws.
        if ((seenMask & 3) != 3) {
            // The error names the missing fields by comparing seenMask with 3 against the
            // ProModeFreeTierSerializer descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ProModeFreeTierSerializer.INSTANCE.getDescriptor());
        }
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FreeTier)) {
            return false;
        }

        FreeTier freeTier = (FreeTier) other;

        if (lifetimeFreeCount != (freeTier).lifetimeFreeCount) {
            return false;
        }

        // Both ints must match; no other state is compared.
        return perCountFreeDuration == (freeTier).perCountFreeDuration;
    }

    @Override
    public final int hashCode() {
        // The 31 multiplier makes swapped values hash differently: (1, 2) gives 33, while (2, 1)
        // gives 63.
        return (Integer.hashCode(lifetimeFreeCount) * 31 + Integer.hashCode(perCountFreeDuration));
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInts(lifetimeFreeCount, perCountFreeDuration, "FreeTier(lifetimeFreeCount=", ", perCountFreeDuration=", ")");
    }
}
