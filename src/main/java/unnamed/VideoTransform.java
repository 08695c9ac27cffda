/*
 * Immutable value pairing a float scale with an offset packed in a long, compared by value.
 */
package unnamed;

import unnamed.ComposeJvm.Offset;

public final class VideoTransform {
    public final float scale;
    public final long offset;

    @Override
    public final String toString() {
        String offsetText = Offset.toString_impl(offset);
        return "VideoTransform(scale=" + scale + ", offset=" + offsetText + ")";
    }

    @Override
    public final int hashCode() {
        // Combines as scale hash * 31 + offset hash, over the same two fields equals compares.
        int result = Float.hashCode(scale);
        result = result * 31 + Long.hashCode(offset);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoTransform)) {
            return false;
        } else {
            VideoTransform that = (VideoTransform)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent
            // with Float.hashCode.
            if (Float.compare(scale, that.scale) != 0) {
                return false;
            } else {
                return Offset.equals_impl0(offset, that.offset);
            }
        }
    }

    /**
     * Parameter order is offset then scale, the reverse of the field and toString order.
     */
    public VideoTransform(long offset, float scale) {
        this.scale = scale;
        this.offset = offset;
    }
}
