/*
 * An immutable value object that describes how a camera buffer is cropped, rotated and mirrored.
 * Equality and hashing cover all six fields, so two instances built from equal parts compare equal
 * and hash alike.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo {
    public final Rect cropRect;
    public final boolean hasCameraTransform;
    public final boolean isMirroring;
    public final int rotationDegrees;
    /**
     * The matrix is compared and hashed through its own equals and hashCode.
     */
    public final Matrix sensorToBufferTransform;
    public final int targetRotation;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix sensorToBufferTransform, boolean isMirroring) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.hasCameraTransform = hasCameraTransform;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.isMirroring = isMirroring;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the object must be of this type and all six
        // fields must match.
        if (obj != this) {
            if (obj instanceof TransformationInfo) {
                TransformationInfo transformationInfo = (TransformationInfo) obj;
                if (this.cropRect.equals(transformationInfo.cropRect) && this.rotationDegrees == transformationInfo.rotationDegrees && this.targetRotation == transformationInfo.targetRotation && this.hasCameraTransform == transformationInfo.hasCameraTransform && this.sensorToBufferTransform.equals(transformationInfo.sensorToBufferTransform) && this.isMirroring == transformationInfo.isMirroring) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each field is XOR-folded and multiplied by 1000003 in turn. Booleans contribute 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses, and the field order here
        // matches equals.
        int hashCode = (((((((this.cropRect.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.targetRotation) * 1000003) ^ (this.hasCameraTransform ? 1231 : 1237)) * 1000003;
        int hashCode2 = this.sensorToBufferTransform.hashCode();
        if (this.isMirroring) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((hashCode ^ hashCode2) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransformationInfo{getCropRect=");
        stringBuilder.append(this.cropRect);
        stringBuilder.append(", getRotationDegrees=");
        stringBuilder.append(this.rotationDegrees);
        stringBuilder.append(", getTargetRotation=");
        stringBuilder.append(this.targetRotation);
        stringBuilder.append(", hasCameraTransform=");
        stringBuilder.append(this.hasCameraTransform);
        stringBuilder.append(", getSensorToBufferTransform=");
        stringBuilder.append(this.sensorToBufferTransform);
        stringBuilder.append(", isMirroring=");
        // The trailing mirroring flag and the closing brace are appended together.
        return StringBuilders.appendTail(stringBuilder, this.isMirroring, "}");
    }
}
