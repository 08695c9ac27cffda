/*
 * Serializable value holding a lifetime free duration; it is compared, hashed and printed by that
 * single int.
 */
package unnamed;

@Serializable2
public final class FreeTier4 {
    public static final ProModeSettingsCompanion Companion = new ProModeSettingsCompanion();
    public final int lifetimeFreeDuration;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeTier4)) {
            return false;
        }
        FreeTier4 freeTier = (FreeTier4) other;
        return this.lifetimeFreeDuration == freeTier.lifetimeFreeDuration;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.lifetimeFreeDuration);
    }

    @Override
    public final String toString() {
        return ConversionUtils.wrap(this.lifetimeFreeDuration, "FreeTier(lifetimeFreeDuration=", ")");
    }

    /**
     * The first argument is a field-presence mask. Bit 0 must be set, or missingFields reports the
     * absent field and the constructor ends in throw null. Example: a mask of 0 fails, while 1 or
     * 3 are accepted because only bit 0 is tested.
     */
    public FreeTier4(int i, int i2) {
        if (1 != (i & 1)) {
            StubbedPropertyValueV3.missingFields(
                    i,
                    1,
                    FreeTierSerializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.lifetimeFreeDuration = i2;
    }
}
