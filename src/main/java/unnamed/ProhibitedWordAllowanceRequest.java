/*
 * Serializable request body carrying one count, the used allowance, with value equality and
 * hashing based only on that count.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProhibitedWordAllowanceRequest {
    public static final ProhibitedWordAllowanceRequestCompanion Companion = new ProhibitedWordAllowanceRequestCompanion();
    /**
     * Mutable and 0 by default. Because hashCode follows it, changing it while the object sits in
     * a hash-based collection stops lookups from finding it.
     */
    public int usedAllowance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProhibitedWordAllowanceRequest) {
            return this.usedAllowance == ((ProhibitedWordAllowanceRequest) obj).usedAllowance;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.usedAllowance);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("ProhibitedWordDetectionAllowancesRequest(usedProhibitedWordDetectionAllowance="), this.usedAllowance, ')');
    }
}
