/*
 * Serializable pair of doubles, filter and strength, with value-based equality, hashing and string
 * form. The second constructor takes the deserializer's presence mask and rejects input that lacks
 * either field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class StyledMakeupValue {
    
    public static final StyledMakeupValueCompanion Companion;
    
    static {
        Companion = new StyledMakeupValueCompanion();
    }
    
    public final double filter;
    
    public final double strength;
    
    public StyledMakeupValue(final double filter, final double strength) {
        this.filter = filter;
        this.strength = strength;
    }
    
    /**
     * Each of the bits 0x1 and 0x2 marks one field, and both must be set, so n 1 or 2 raises a
     * missing-field exception.
     */
    public StyledMakeupValue(final double filter, final double strength, final int n) {
        if (0x3 != (n & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 0x3, StyledMakeupValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.filter = filter;
        this.strength = strength;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof StyledMakeupValue)) {
            return false;
        }
        StyledMakeupValue sv = (StyledMakeupValue) that;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.filter, sv.filter) != 0) {
            return false;
        }
        return Double.compare(this.strength, sv.strength) == 0;
    }

    public int hashCode() {
        int h = Double.hashCode(this.filter);
        return h * 31 + Double.hashCode(this.strength);
    }

    public String toString() {
        return "StyledMakeupValue(filter=" + this.filter + ", strength=" + this.strength + ")";
    }
}
