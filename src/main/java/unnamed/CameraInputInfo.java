/*
 * Immutable value holder for one camera input: its size, crop rectangle, a c13 reference, rotation
 * in degrees and a mirroring flag. equals, hashCode and toString all cover the same five fields,
 * so two instances with equal contents compare equal and hash alike. Only inputSize is rejected
 * when null; cameraInternal is handled as nullable in equals and hashCode.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {
    public final Size inputSize;
    public final Rect inputCropRect;
    public final c13 cameraInternal;
    public final int rotationDegrees;
    public final boolean mirroring;


    public CameraInputInfo(Size inputSize, Rect inputCropRect, c13 cameraInternal, int rotationDegrees, boolean mirroring) {
        // The helper reports the null; if it ever returned, throw null still ends construction
        // with a NullPointerException.
        if (inputSize == null) {
            Preconditions2.throwNullPointer("Null inputSize");
            throw null;
        }else {
            this.inputSize = inputSize;
            this.inputCropRect = inputCropRect;
            this.cameraInternal = cameraInternal;
            this.rotationDegrees = rotationDegrees;
            this.mirroring = mirroring;
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CameraInputInfo) {
            CameraInputInfo cameraInputInfo = (CameraInputInfo)other;
            if (this.inputSize.equals(cameraInputInfo.inputSize) && this.inputCropRect.equals(cameraInputInfo.inputCropRect)) {
                c13 otherInternal = cameraInputInfo.cameraInternal;
                c13 thisInternal = this.cameraInternal;
                // cameraInternal may be null, so it is compared null-safely: two nulls count as
                // equal, and one null does not.
                boolean internalEqual = thisInternal == null ? otherInternal == null : thisInternal.equals(otherInternal);
                if (internalEqual && this.rotationDegrees == cameraInputInfo.rotationDegrees && this.mirroring == cameraInputInfo.mirroring) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sizeHash = this.inputSize.hashCode();
        int cropHash = this.inputCropRect.hashCode();
        // The hash starts from 1000003 ^ sizeHash; for each further field, in the order crop,
        // cameraInternal, rotation, mirroring, it multiplies by 1000003 and XORs that field's
        // hash.
        int result = (sizeHash ^ 1000003) * 1000003;
        c13 cameraInternal = this.cameraInternal;
        int internalHash = cameraInternal == null ? 0 : cameraInternal.hashCode();
        int rotation = this.rotationDegrees;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int mirrorHash = this.mirroring ? 1231 : 1237;
        result = ((result ^ cropHash) * 1000003 ^ internalHash) * 1000003 ^ rotation;
        return result * 1000003 ^ mirrorHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CameraInputInfo{inputSize=");
        stringBuilder.append(this.inputSize);
        stringBuilder.append(", inputCropRect=");
        stringBuilder.append(this.inputCropRect);
        stringBuilder.append(", cameraInternal=");
        stringBuilder.append(this.cameraInternal);
        stringBuilder.append(", rotationDegrees=");
        stringBuilder.append(this.rotationDegrees);
        stringBuilder.append(", mirroring=");
        return ErrorUtils.appendWithSuffix(stringBuilder, this.mirroring, "}");
    }
}
