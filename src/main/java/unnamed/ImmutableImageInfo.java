/*
 * Holds fixed metadata for one camera image: a tag bundle, a timestamp, rotation, a
 * sensor-to-buffer matrix and a flash state, exposed through the MediaTrackInfo getters. Equality
 * compares all five fields, and hashCode mixes the same five, so equal objects hash alike.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements MediaTrackInfo {
    public final TagMap tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;

    public ImmutableImageInfo(TagMap tagBundle, long timestamp, int rotationDegrees, Matrix matrix, int flashState) {
        // Only tagBundle is checked for null; equals and hashCode also call methods on the matrix,
        // so it must be non-null for those to work.
        if (tagBundle == null) {
            NullErrors.raise("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = matrix;
        this.flashState = flashState;
    }

    @Override
    public final TagMap getColorInfo() {
        return this.tagBundle;
    }

    @Override
    public final long getTimeUs() {
        return this.timestamp;
    }

    @Override
    public final int getWidth() {
        return this.flashState;
    }

    @Override
    public final int getHeight() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableImageInfo)) {
            return false;
        }
        ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo) obj;
        return this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(immutableImageInfo.sensorToBufferTransformMatrix) && this.flashState == immutableImageInfo.flashState;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tagBundle.hashCode();
        long j = this.timestamp;
        // Each step xors in a field and multiplies by 1000003. The long timestamp is folded by
        // xoring its high half into its low half: 4294967301 (2^32 + 5) folds to 5 ^ 1 = 4.
        return ((((((((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003) ^ this.flashState;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransformMatrix);
        sb.append(", flashState=");
        // The helper appends the flash state and the closing brace to finish the text.
        return CameraHelpers.appendTextAndInt(sb, "}", this.flashState);
    }
}
