/*
 * Serializable value holding a single monthly free duration. Its constructor accepts a presence
 * mask and refuses to build the object unless bit 0, for that single field, is set.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SvipTier4 {
    public static final SvipTier4Companion Companion = new SvipTier4Companion();
    public final int monthlyFreeDuration;

    public SvipTier4(int mask, int monthlyFreeDuration) {
        // A mask of 0 reports a missing field through the serializer's descriptor, while any odd
        // mask such as 1 passes.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, SvipTierSerializer2.INSTANCE.getDescriptor());
            throw null;
        }
        this.monthlyFreeDuration = monthlyFreeDuration;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof SvipTier4)) {
            return false;
        }
        // Equality looks only at monthlyFreeDuration, and the hash is that int itself.
        return
                monthlyFreeDuration == ((SvipTier4) p1).monthlyFreeDuration;
    }

    @Override
    public final int hashCode() {
        return
                Integer.hashCode(monthlyFreeDuration);
    }

    @Override
    public final String toString() {
        return
                ConversionUtils.concatAround(monthlyFreeDuration, "SvipTier(monthlyFreeDuration=", ")");
    }
}
