/*
 * Models a response carrying one boolean, isMaturityExpired, with equals, hashCode and toString
 * based only on that value, plus a static Companion of type FastModeConfigSerializerHolder.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TrialAccessExpirationStatusResponse {
    public static final FastModeConfigSerializerHolder Companion = new FastModeConfigSerializerHolder();
    public final boolean isMaturityExpired;

    public TrialAccessExpirationStatusResponse(boolean isMaturityExpired) {
        this.isMaturityExpired = isMaturityExpired;
    }

    /**
     * Bit 0 of seenMask must be set; with a mask of 0 the mask, the expected bit 1 and the
     * TrialAccessExpirationStatusResponseSerializer descriptor go to throwMissingFieldException,
     * and the constructor never finishes.
     */
    public TrialAccessExpirationStatusResponse(int seenMask, boolean isMaturityExpired) {
        if((seenMask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TrialAccessExpirationStatusResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isMaturityExpired = isMaturityExpired;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TrialAccessExpirationStatusResponse)) {
            return false;
        }
        return this.isMaturityExpired == ((TrialAccessExpirationStatusResponse)other).isMaturityExpired;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMaturityExpired);
    }

    @Override
    public final String toString() {
        return "TrialAccessExpirationStatusResponse(isMaturityExpired=" + this.isMaturityExpired + ")";
    }
}
