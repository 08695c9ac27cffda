/*
 * Holds the result of an adoption request: whether it succeeded, the adoption count and whether a
 * paywall should be shown, with value equality, hashing and a readable string. The constructor
 * takes a presence mask, so fields missing from the input fall back to false or zero.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * 认养结果 DTO
 */
@Serializable
public final class AdoptResultDto {
    public final boolean adopted;
    public final int adoptionCount;
    public final boolean triggerPaywall;

    public static final AdoptResultDtoCompanion Companion = new AdoptResultDtoCompanion();

    /**
     * Bit 1 of seen marks adopted, bit 2 adoptionCount and bit 4 triggerPaywall; a clear bit
     * discards that argument. Example: seen = 3 keeps adopted and adoptionCount but sets
     * triggerPaywall to false.
     */
    public AdoptResultDto(int seen, int adoptionCount, boolean adopted, boolean triggerPaywall) {
        if ((seen & 1) == 0) {
            this.adopted = false;
        } else {
            this.adopted = adopted;
        }
        if ((seen & 2) == 0) {
            this.adoptionCount = 0;
        } else {
            this.adoptionCount = adoptionCount;
        }
        if ((seen & 4) == 0) {
            this.triggerPaywall = false;
        } else {
            this.triggerPaywall = triggerPaywall;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdoptResultDto)) return false;
        AdoptResultDto that = (AdoptResultDto) o;
        if (this.adopted != that.adopted) return false;
        if (this.adoptionCount != that.adoptionCount) return false;
        return this.triggerPaywall == that.triggerPaywall;
    }

    /**
     * Folds the three fields in declaration order with multiplier 31, so objects that are equal
     * under equals get equal hashes.
     */
    @Override public final int hashCode() {
        int result = Boolean.hashCode(this.adopted) * 31;
        int combined = HashUtils.hashInt(this.adoptionCount, result, 31);
        return Boolean.hashCode(this.triggerPaywall) + combined;
    }

    @Override public final String toString() {
        return ExceptionFactory.appendLast(new StringBuilder("AdoptResultDto(adopted=").append(this.adopted).append(", adoptionCount=").append(this.adoptionCount)
                .append(", triggerPaywall="), this.triggerPaywall, ")");
    }
}
