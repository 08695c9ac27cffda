/*
 * Value-like type with no fields whose equals, hashCode and toString all work from the same fixed
 * numbers 10, 40, 10, 40 and the flag true, so every instance hashes and prints alike.
 */
package unnamed;

public final class FixedTouchExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Both sides of each comparison are the same constant, so the instanceof check is the only
        // part that depends on obj.
        return obj instanceof FixedTouchExpansion && DpValues.areEqual(10.0F, 10.0F) && DpValues.areEqual(40.0F, 40.0F) && DpValues.areEqual(10.0F, 10.0F) && DpValues.areEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        int hash = HashMixer.mix(40.0F, HashMixer.mix(10.0F, HashMixer.mix(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValues.format(10.0F) + ", top=" + DpValues.format(40.0F) + ", end=" + DpValues.format(10.0F) + ", bottom=" + DpValues.format(40.0F) + ", isLayoutDirectionAware=true)";
    }
}
