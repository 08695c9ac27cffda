/*
 * Serializable value holding one monthly free duration; equality, hash code and text form all rest
 * on that single int.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SvipTier2 {
    public static final DefaultSerializerHolder Companion = new DefaultSerializerHolder();
    public final int monthlyFreeDuration;

    /**
     * n is a field-presence mask and bit 0 must be set. So n = 0 or 2 raises a missing-field
     * error, while 1 or 3 is accepted.
     */
    public SvipTier2(final int n, final int monthlyFreeDuration) {
        if (1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, SvipTierSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.monthlyFreeDuration = monthlyFreeDuration;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SvipTier2)) {
            return false;
        }
        final SvipTier2 svipTier = (SvipTier2)o;
        return this.monthlyFreeDuration == svipTier.monthlyFreeDuration;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.monthlyFreeDuration);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatAround(this.monthlyFreeDuration, "SvipTier(monthlyFreeDuration=", ")");
    }
}
