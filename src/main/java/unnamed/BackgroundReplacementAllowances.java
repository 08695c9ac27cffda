/*
 * Holds two integer durations in seconds as an immutable value. They are filled in by a
 * constructor whose bit mask says which arguments were really supplied, and each absent one falls
 * back to a default. Equality, hash code and text form are all built from both fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class BackgroundReplacementAllowances{
    public static final AudioAddClickSerializers Companion = new AudioAddClickSerializers();
    public final int freeDurationSeconds;
    public final int remainingFreeDurationSeconds;

    /**
     * Bit 0 of n marks freeDurationSeconds as present and bit 1 marks
     * remainingFreeDurationSeconds. Each unmarked field takes its default (180 and 0), and the
     * matching argument is ignored.
     */
    public BackgroundReplacementAllowances(final int n, final int freeDurationSeconds, final int remainingFreeDurationSeconds) {
        // Example: n = 2 with arguments (60, 30) gives freeDurationSeconds 180 and
        // remainingFreeDurationSeconds 30, while n = 3 keeps both 60 and 30.
        if ((n & 0x1) == 0x0) {
            this.freeDurationSeconds = 180;
        }
        else {
            this.freeDurationSeconds = freeDurationSeconds;
        }
        if ((n & 0x2) == 0x0) {
            this.remainingFreeDurationSeconds = 0;
            return;
        }
        this.remainingFreeDurationSeconds = remainingFreeDurationSeconds;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundReplacementAllowances)) {
            return false;
        }
        final BackgroundReplacementAllowances backgroundReplacementAllowances = (BackgroundReplacementAllowances)o;
        return this.freeDurationSeconds == backgroundReplacementAllowances.freeDurationSeconds && this.remainingFreeDurationSeconds == backgroundReplacementAllowances.remainingFreeDurationSeconds;
    }

    public final int hashCode() {
        // Combines both fields with the multiplier 31, so two instances that are equal by equals
        // always get the same hash.
        return Integer.hashCode(this.freeDurationSeconds) * 31 + Integer.hashCode(this.remainingFreeDurationSeconds);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("AiAvatarBackgroundReplacementAllowances(freeDurationSeconds=");
        sb.append(this.freeDurationSeconds);
        sb.append(", remainingFreeDurationSeconds=");
        sb.append(this.remainingFreeDurationSeconds);
        sb.append(')');
        return sb.toString();
    }
}
