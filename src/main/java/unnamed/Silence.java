/*
 * Serializable value holding a pts and a duration as longs. Equality, hash and text all use both
 * fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Silence {
    public static final SilenceCompanion Companion = new SilenceCompanion();
    public final long pts;
    public final long duration;

    public Silence(long pts, long duration) {
        this.pts = pts;
        this.duration = duration;
    }

    /**
     * Serializer constructor. Bit 0 of the mask marks pts as read and bit 1 marks duration, and
     * both must be set. A mask of 1 (pts only) gives 1 & 3 = 1, which fails the check and throws a
     * missing-field error.
     */
    public Silence(int i, long j, long j2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SilenceSerializer.serializer.getDescriptor());
            throw null;
        }
        this.pts = j;
        this.duration = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Silence)) {
            return false;
        }
        Silence silence = (Silence) other;
        if (this.pts == silence.pts && this.duration == silence.duration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(pts) + hash(duration), so swapping the two values usually changes the
        // hash.
        return Long.hashCode(this.duration) + (Long.hashCode(this.pts) * 31);
    }

    @Override
    public final String toString() {
        return "Silence(pts=" + this.pts + ", duration=" + this.duration + ")";
    }
}
