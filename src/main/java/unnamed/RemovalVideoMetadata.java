/*
 * Immutable video metadata with value semantics: duration, width, height and rotation. The
 * duration is stored as a raw long, but it is compared, hashed and printed through Duration's
 * helper methods rather than as a plain number.
 */
package unnamed;

import unnamed.ComposeJvm.Duration;

public final class RemovalVideoMetadata {

    public final long duration;
    public final int width;
    public final int height;
    public final int rotation;

    /**
     * Constructor order is width, height, rotation, duration, which differs from the field and
     * toString order, so callers pass duration last.
     */
    public RemovalVideoMetadata(int width, int height, int rotation, long duration) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemovalVideoMetadata meta)) {
            return false;
        }
        if (!Duration.equals_impl0(this.duration, meta.duration)) {
            return false;
        }
        if (this.width != meta.width) {
            return false;
        }
        if (this.height != meta.height) {
            return false;
        }
        return this.rotation == meta.rotation;
    }

    @Override
    public final int hashCode() {
        // Hashing follows the equals order. Duration's hash is multiplied by 31, width and height
        // are folded in through HashUtils.mix with factor 31, and rotation's hash is added last.
        int i = Duration.hashCode_impl(this.duration) * 31;
        int i2 = HashUtils.mix(this.width, i, 31);
        int i3 = HashUtils.mix(this.height, i2, 31);
        return Integer.hashCode(this.rotation) + i3;
    }

    @Override
    public final String toString() {
        String durationStr = Duration.toString_impl(this.duration);
        StringBuilder sb = new StringBuilder("RemovalVideoMetadata(duration=");
        sb.append(durationStr);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(")");
        return sb.toString();
    }
}
