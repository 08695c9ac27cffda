/*
 * Geometry helpers for rotating, mirroring and fitting rectangles and sizes, and for reading
 * rotation and mirroring back out of a Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class MatrixUtils {
    /**
     * Square centered on the origin that every transform passes through. It is a mutable RectF, so
     * changing it would change every later buildTransformMatrix result.
     */
    public static final RectF unitRect;

    static {
        unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
    }

    /**
     * Maps src onto the unit square, rotates about the origin, which is the square's center,
     * optionally flips x, then maps the square onto dst. The result is a rotation about the
     * centers of both rectangles.
     */
    public static Matrix buildTransformMatrix(RectF src, RectF dst, int degrees, boolean mirror) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(src, unitRect, Matrix.ScaleToFit.FILL);
        matrix.postRotate(degrees);
        // Mirroring comes after rotation, so it flips the rotated image horizontally in the
        // destination's frame.
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix toDst = new Matrix();
        toDst.setRectToRect(unitRect, dst, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toDst);
        return matrix;
    }

    /**
     * Java's % keeps the sign of its left operand, so 360 is added before a second %: -90 gives
     * 270, and 450 gives 90.
     */
    public static int normalizeDegrees(int degrees) {
        return (degrees % 360 + 360) % 360;
    }

    /**
     * Only swaps sides when the normalized angle is 90 or 270; a 1920x1080 size with -90 degrees
     * becomes 1080x1920.
     */
    public static Size rotateSize(Size size, int degrees) {
        // A rotation that is not a multiple of 90, such as 45, reaches Checks.check with false.
        boolean valid = degrees % 90 == 0;
        Checks.check("Invalid rotation degrees: " + degrees, valid);
        if (MatrixUtils.isSideways(MatrixUtils.normalizeDegrees(degrees))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0f, 0.0f, (float)size.getWidth(), (float)size.getHeight());
    }

    /**
     * Returns true when the two ratio ranges overlap. For 1920x1080 exact (1.7778) against
     * 1280x720, whose range is 1279/721 to 1281/719, or 1.7739 to 1.7816, the ranges overlap.
     */
    public static boolean isAspectRatioMatch(Size size, boolean exact, Size size2) {
        float maxRatio;
        float minRatio;
        // exact uses only this size's own ratio; size2 always gets the plus-or-minus one pixel
        // tolerance.
        if (exact) {
            maxRatio = minRatio = (float)size.getWidth() / (float)size.getHeight();
        } else {
            // Allow one pixel of rounding error in each direction
            maxRatio = ((float)size.getWidth() + 1.0f) / ((float)size.getHeight() - 1.0f);
            minRatio = ((float)size.getWidth() - 1.0f) / ((float)size.getHeight() + 1.0f);
        }
        float otherMaxRatio = ((float)size2.getWidth() + 1.0f) / ((float)size2.getHeight() - 1.0f);
        float otherMinRatio = ((float)size2.getWidth() - 1.0f) / ((float)size2.getHeight() + 1.0f);
        if (maxRatio >= otherMinRatio && otherMaxRatio >= minRatio) {
            return true;
        }
        return false;
    }

    /**
     * Only 0, 90, 180 and 270 are recognized, so callers pass normalized angles. Anything else is
     * logged and treated as not sideways.
     */
    public static boolean isSideways(int degrees) {
        boolean sideways;
        if (degrees == 90 || degrees == 270) {
            sideways = true;
        } else if (degrees == 0 || degrees == 180) {
            sideways = false;
        } else {
            Logger3.warn(MessageFormatter.prepend(degrees, "Invalid rotation degrees: "));
            sideways = false;
        }
        return sideways;
    }

    /**
     * Maps the vectors (0,1) and (1,0) and takes the signed angle between them with atan2(cross,
     * dot). Identity gives -90 degrees and returns false; a horizontal flip gives +90 and returns
     * true.
     */
    public static boolean isMirrored(Matrix matrix) {
        // mapVectors ignores translation, so only the linear part of the matrix matters.
        float[] vectors = new float[]{0.0f, 1.0f, 1.0f, 0.0f};
        matrix.mapVectors(vectors);
        float x1 = vectors[0];
        float y1 = vectors[1];
        float x2 = vectors[2];
        float y2 = vectors[3];
        // Signed angle between the two mapped unit vectors
        double length = Math.sqrt(y1 * y1 + x1 * x1) * Math.sqrt(y2 * y2 + x2 * x2);
        // Dividing by the length keeps the sign. A degenerate matrix makes the length 0, yields
        // NaN and so returns false.
        if ((float)Math.toDegrees(Math.atan2((x1 * y2 - y1 * x2) / length, (y1 * y2 + x1 * x2) / length)) > 0.0f) {
            return true;
        }
        return false;
    }

    /**
     * Reads the angle from scaleX (values[0]) and skewY (values[3]). A 90-degree rotation has 0
     * and 1 there, which gives 90.
     */
    public static int rotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[0];
        // 57.29577951308232 is degrees per radian; the rounded angle is normalized into 0..359.
        return MatrixUtils.normalizeDegrees((int) Math.round(Math.atan2(values[3], scaleX) * 57.29577951308232));
    }
}
