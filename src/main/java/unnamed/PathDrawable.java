/*
 * Static helpers that append shapes to the android Path inside an AndroidPathAdapter. They reuse
 * the adapter's cached RectF and radius array instead of allocating new ones on each call.
 * addRectTo rejects NaN coordinates, addRoundRectTo unpacks four corner radii into the eight
 * floats Path.addRoundRect takes, and addPathTo appends one adapter's path to another. Both shape
 * helpers take the winding direction from entry 0 of PathDirectionWhenMappings. A target passed as
 * PathDrawable must be an AndroidPathAdapter, or the cast fails.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathDrawable {
    static void addRectTo(PathDrawable target, CameraEvent rect) {
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;
        AndroidPathAdapter this_ = (AndroidPathAdapter) target;
        // The NaN check runs before the bounds are touched, so a NaN coordinate reaches
        // throwIllegalState without changing the cached RectF.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPreconditions.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = this_.bounds;
        // The bounds RectF is created on first use and then reused by later calls on the same
        // adapter.
        if (rectF == null) {
            rectF = new RectF();
            this_.bounds = rectF;
        }
        // RectF.set takes left, top, right, bottom, which differs from the order the fields were
        // read in.
        rectF.set(left, top, right, bottom);
        Path path = this_.path;
        rectF = this_.bounds;
        rectF.getClass();
        Path.Direction nativeDirection;
        // Entry 0 selects CCW when it holds 1 and CW when it holds 2. Any other value reaches
        // noWhenBranchMatched and adds nothing.
        switch (PathDirectionWhenMappings.$EnumSwitchMapping$0[0]) {
            case 1:
                nativeDirection = Path.Direction.CCW;
                break;
            case 2:
                nativeDirection = Path.Direction.CW;
                break;
            default:
                Logger3.noWhenBranchMatched();
                return;
        }
        path.addRect(rectF, nativeDirection);
    }

    static void addPathTo(AndroidPathAdapter simpleMat, AndroidPathAdapter path) {
        AndroidPathAdapter this_ = simpleMat;
        AndroidPathAdapter other = path;
        Path path2 = this_.path;
        Path path3 = other.path;
        // intBitsToFloat(0) is 0.0f, so the other path is appended without any shift.
        float offset = Float.intBitsToFloat(0);
        float uOffset = Float.intBitsToFloat(0);
        path2.addPath(path3, offset, uOffset);
    }

    static void addRoundRectTo(PathDrawable target, RoundRectSpec roundRect) {
        AndroidPathAdapter this_ = (AndroidPathAdapter) target;
        RectF rectF = this_.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this_.bounds = rectF;
        }
        // Each corner radius packs its x and y floats into one long
        long bottomLeft = roundRect.bottomLeftRadius;
        // High half is x and low half is y. For example, packed 0x400000003F800000 yields x = 2.0f
        // and y = 1.0f once intBitsToFloat is applied below.
        int bottomLeftX = (int) (bottomLeft >> 32);
        int bottomLeftY = (int) (bottomLeft & 4294967295L);
        long bottomRight = roundRect.bottomRightRadius;
        int bottomRightX = (int) (bottomRight >> 32);
        int bottomRightY = (int) (bottomRight & 4294967295L);
        long topRight = roundRect.topRightRadius;
        int topRightX = (int) (topRight >> 32);
        int topRightY = (int) (topRight & 4294967295L);
        long topLeft = roundRect.topLeftRadius;
        int topLeftX = (int) (topLeft >> 32);
        int topLeftY = (int) (topLeft & 4294967295L);
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        // The adapter's conicWeights array is reused here as the eight-entry radii array, created
        // on first use.
        float[] fArr = this_.conicWeights;
        if (fArr == null) {
            fArr = new float[8];
            this_.conicWeights = fArr;
        }
        // Path.addRoundRect expects x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, which is why the unpacking order above differs.
        fArr[0] = Float.intBitsToFloat(topLeftX);
        fArr[1] = Float.intBitsToFloat(topLeftY);
        fArr[2] = Float.intBitsToFloat(topRightX);
        fArr[3] = Float.intBitsToFloat(topRightY);
        fArr[4] = Float.intBitsToFloat(bottomRightX);
        fArr[5] = Float.intBitsToFloat(bottomRightY);
        fArr[6] = Float.intBitsToFloat(bottomLeftX);
        fArr[7] = Float.intBitsToFloat(bottomLeftY);
        Path.Direction direction;
        switch (PathDirectionWhenMappings.$EnumSwitchMapping$0[0]) {
            case 1:
                direction = Path.Direction.CCW;
                break;
            case 2:
                direction = Path.Direction.CW;
                break;
            default:
                Logger3.noWhenBranchMatched();
                return;
        }
        // Uses the bounds and radius array filled just above, so those two steps must stay before
        // this call.
        this_.path.addRoundRect(this_.bounds, this_.conicWeights, direction);
    }
}
