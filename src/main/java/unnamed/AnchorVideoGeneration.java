/*
 * Immutable holder of three int limits, with value-based equals, hashCode and toString over all
 * three. Its only constructor takes a presence mask that must have all three field bits set.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class AnchorVideoGeneration {
    public static final AnchorVideoGenerationCompanion Companion = new AnchorVideoGenerationCompanion();

    public final int overallMaxDuration;
    public final int monthlyMaxDuration;
    public final int pointsPerSecond;

    public AnchorVideoGeneration(int seen0, int overallMaxDuration, int monthlyMaxDuration, int pointsPerSecond) {
        // Mask 7 is bits 0 to 2, one per field. For example, seen0 = 5 (binary 101) gives 5 & 7 =
        // 5, not 7, so throwUnmatchedBits is called.
        if (7 != (seen0 & 7)) {
            BitUtils2.throwUnmatchedBits(seen0, 7, AnchorVideoGenerationSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throwing null then raises NullPointerException.
            throw null;
        }
        this.overallMaxDuration = overallMaxDuration;
        this.monthlyMaxDuration = monthlyMaxDuration;
        this.pointsPerSecond = pointsPerSecond;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnchorVideoGeneration)) return false;
        AnchorVideoGeneration that = (AnchorVideoGeneration) other;
        if (this.overallMaxDuration != that.overallMaxDuration) return false;
        if (this.monthlyMaxDuration != that.monthlyMaxDuration) return false;
        return this.pointsPerSecond == that.pointsPerSecond;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in equals order with multiplier 31, so equal objects hash alike.
        int result = Integer.hashCode(this.overallMaxDuration);
        result = result * 31 + Integer.hashCode(this.monthlyMaxDuration);
        return result * 31 + Integer.hashCode(this.pointsPerSecond);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnchorVideoGeneration(overallMaxDuration=");
        sb.append(this.overallMaxDuration);
        sb.append(", monthlyMaxDuration=");
        sb.append(this.monthlyMaxDuration);
        sb.append(", pointsPerSecond=");
        sb.append(this.pointsPerSecond);
        sb.append(')');
        return sb.toString();
    }
}
