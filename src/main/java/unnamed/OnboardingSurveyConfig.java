/*
 * Holds one serializable boolean, enabled, with equality and hashCode based only on that value and
 * a readable toString. The companion object is created once, in a static field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

// Configuration flag for whether the onboarding survey is enabled
@Serializable
public final class OnboardingSurveyConfig {

    public static final OnboardingSurveyConfigCompanion Companion = new OnboardingSurveyConfigCompanion();
    public final boolean enabled;

    /**
     * Constructor used by deserialization. Bit 0 of bitMask records that enabled was present in
     * the input. For example, bitMask 1 stores the value, while bitMask 0 reports the field as
     * missing against the serializer's descriptor.
     */
    public OnboardingSurveyConfig(int bitMask, boolean enabled) {
        super();

        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, OnboardingSurveyConfigSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this throw null is never reached; it
            // only ends the branch.
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingSurveyConfig)) {
            return false;
        }
        final OnboardingSurveyConfig that = (OnboardingSurveyConfig) other;
        return this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "OnboardingSurveyConfig(enabled=" + this.enabled + ")";
    }
}
