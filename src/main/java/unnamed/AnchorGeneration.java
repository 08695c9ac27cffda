/*
 * Holds three integer limits as a record for the kotlinx serialization plugin. The constructor
 * receives a bit mask of the fields that were decoded and rejects the object unless all three are
 * present. Equality, hashing and the text form all use the same three fields, so two instances
 * with equal counts compare equal and hash alike.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class AnchorGeneration {

    public final int overallMaxCount;
    public final int monthlyMaxCount;
    public final int pointsPerGeneration;

    public static final AnchorGenerationCompanion Companion = new AnchorGenerationCompanion();

    public AnchorGeneration(int seenMask, int overallMaxCount, int monthlyMaxCount, int pointsPerGeneration) {
        // Bits 0, 1 and 2 stand for the three fields in declaration order, and 7 means all three
        // are set. A mask of 5, for example, lacks bit 1, so monthlyMaxCount is reported as the
        // missing field.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, AnchorGenerationSerializer.INSTANCE.getDescriptor());
            // Ends the branch for the compiler after the call above, which reports the missing
            // fields.
            throw null;
        }
        this.overallMaxCount = overallMaxCount;
        this.monthlyMaxCount = monthlyMaxCount;
        this.pointsPerGeneration = pointsPerGeneration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorGeneration)) {
            return false;
        }
        AnchorGeneration that = (AnchorGeneration) obj;
        return overallMaxCount == that.overallMaxCount
                && monthlyMaxCount == that.monthlyMaxCount
                && pointsPerGeneration == that.pointsPerGeneration;
    }

    @Override
    public int hashCode() {
        // The first field is weighted by 31 before the second and third fields are folded in.
        int i = 31 * overallMaxCount;
        i = HashUtils.mixInt(monthlyMaxCount, i, 31);
        i += Integer.hashCode(pointsPerGeneration);
        return i;
    }

    @Override
    public String toString() {
        return "AnchorGeneration(overallMaxCount=" + overallMaxCount +
                ", monthlyMaxCount=" + monthlyMaxCount +
                ", pointsPerGeneration=" + pointsPerGeneration + ')';
    }
}
