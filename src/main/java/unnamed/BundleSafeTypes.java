/*
 * Groups static helpers that share no state. They check whether a value is one of a fixed set of
 * accepted types, adapt a color space to a new white point, pick a color transform, do 3x3 float
 * matrix math, test equality while tolerating null, and map single-bit type flags to indices.
 * adaptToWhitePoint drives the matrix path: multiplyAdaptation builds an adaptation matrix with
 * transformVector, invert3x3 and multiply3x3, and that matrix is then multiplied with the color
 * space's transform. Every matrix is a nine-element array in column-major order, so a[3] is row 0
 * of column 1.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

import kotlin.Function;

public abstract class BundleSafeTypes {

    /**
     * isBundleSafe tests these types with isInstance, so subclasses and implementing classes match
     * as well.
     */
    public static final Class[] SAFE_CLASSES = {Serializable.class, Parcelable.class, String.class, SparseArray.class,
            Binder.class, Size.class, SizeF.class};

    public static ColorSpace2 adaptToWhitePoint(ColorSpace2 colorSpace) {
        ChromaticAdaptation bradford = ChromaticAdaptation.BRADFORD;
        // When the model check passes, the space is cast to RgbColorSpace; any other space is
        // returned unchanged.
        if (ColorUtils.modelEquals(colorSpace.model, 12884901888L)) {
            RgbColorSpace rgb = (RgbColorSpace) colorSpace;
            WhitePoint whitePoint = rgb.whitePoint;
            WhitePoint d50 = ProtoTextUtil.WHITE_POINT_D50;
            // A white point within the 1e-3 tolerance of D50 returns the existing instance, so a
            // space already at D50 is not rebuilt.
            if (!areWhitePointsEqual(whitePoint, d50)) {
                float[] destinationXYZ = d50.toXyz();
                // The new transform is the adaptation matrix times the original transform. Name,
                // primaries, transfer functions and range carry over, and only the white point
                // becomes D50.
                float[] adaptedXYZ = multiply3x3(
                        multiplyAdaptation((float[]) bradford.delegate, whitePoint.toXyz(), destinationXYZ),
                        rgb.transform);
                return new RgbColorSpace(rgb.name, rgb.primaries, d50, adaptedXYZ, rgb.oetf, rgb.eotf, rgb.min,
                        rgb.max, rgb.transferParameters, -1);
            }
        }
        return colorSpace;
    }

    public static final boolean isBundleSafe(Object value) {
        if (!(value instanceof PolicyState)) {
            // This is checked before SAFE_CLASSES because a value that is both a Function and
            // Serializable would otherwise pass the Serializable test.
            if (value instanceof Function && value instanceof Serializable) {
                return false;
            }
            for (int i = 0; i < SAFE_CLASSES.length; i++) {
                if (SAFE_CLASSES[i].isInstance(value)) {
                    return true;
                }
            }
            // Null also ends here as false, since isInstance is false for null.
            return false;
        }
        PolicyState state = (PolicyState) value;
        // Only these three policies are accepted; any other policy makes the state unsafe whatever
        // it holds.
        if (state.getPolicy() != NeverEqualStatePolicy.INSTANCE && state.getPolicy() != StructuralStatePolicy.INSTANCE
                && state.getPolicy() != ReferentialStatePolicy.INSTANCE) {
            return false;
        }
        Object inner = state.getValue();
        // A held value is checked recursively, so nested states are unwrapped level by level; a
        // null value counts as safe.
        if (inner != null) {
            return isBundleSafe(inner);
        }
        return true;
    }

    public static final float[] multiplyAdaptation(float[] a, float[] source, float[] destination) {
        // source and destination are overwritten in place with their transformed values, so the
        // caller's arrays change.
        transformVector(a, source);
        transformVector(a, destination);
        // With a transformed source of (1, 1, 1) and destination of (2, 2, 2), the ratio is (2, 2,
        // 2) and the result is inverse(a) times 2I times a, which is 2I.
        float[] ratio = {destination[0] / source[0], destination[1] / source[1], destination[2] / source[2]};
        float[] inverse = invert3x3(a);
        float r = ratio[0];
        float g = ratio[1];
        float b = ratio[2];
        // Entries 0-2, 3-5 and 6-8 are multiplied by r, g and b in turn, which scales row i of a
        // by ratio i and gives diag(ratio) times a before the inverse is applied on the left.
        return multiply3x3(inverse,
                new float[]{a[0] * r, a[1] * g, a[2] * b, a[3] * r, a[4] * g, a[5] * b, r * a[6], g * a[7], b * a[8]});
    }

    public static final boolean areWhitePointsEqual(WhitePoint a, WhitePoint b) {
        if (a == b) {
            return true;
        } else {
            // 检查两个白点之间的 x 和 y 坐标差异是否都小于一个小阈值。
            return Math.abs(a.x - b.x) < 1.0E-3F && Math.abs(a.y - b.y) < 1.0E-3F;
        }
    }

    public static final ColorTransform createTransform(ColorSpace2 source, ColorSpace2 destination) {
        // This tests reference identity, not equals, so two equal but distinct spaces take a later
        // branch.
        if (source == destination) {
            return new SameSpaceTransform(source, source, 1);
        } else if (ColorUtils.modelEquals(source.model, 12884901888L)
                && ColorUtils.modelEquals(destination.model, 12884901888L)) {
            return new LabColorSpaceTransform((RgbColorSpace) source, (RgbColorSpace) destination);
        } else {
            return new ColorTransform(source, destination, 0);
        }
    }

    public static boolean equalsSafe(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static int typeToIndex(int type) {
        // Maps each power of two from 1 to 512 to its exponent; for example, 64 gives 6.
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                // Any other value, including combined flags such as 3, goes to Logger3.fail; if
                // that call returns, index 0 is used.
                Logger3.fail(TextUtil.concat(type, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    public static final float[] invert3x3(float[] a) {
        final float a00 = a[0], a10 = a[3], a20 = a[6];
        final float a01 = a[1], a11 = a[4], a21 = a[7];
        final float a02 = a[2], a12 = a[5], a22 = a[8];

        final float c00 = a11 * a22 - a21 * a12;
        final float c01 = a21 * a02 - a01 * a22;
        final float c02 = a01 * a12 - a11 * a02;

        // 3x3 矩阵的行列式
        final float det = a20 * c02 + (a10 * c01 + a00 * c00);

        // If det is 0, the float divisions below yield infinities or NaN rather than throwing.
        final float[] result = new float[a.length];
        // Each entry is a cofactor divided by det, giving the adjugate scaled by 1/det in the same
        // column-major layout.
        result[0] = c00 / det;
        result[1] = c01 / det;
        result[2] = c02 / det;

        result[3] = (a20 * a12 - a10 * a22) / det;
        result[4] = (a22 * a00 - a20 * a02) / det;
        result[5] = (a02 * a10 - a12 * a00) / det;

        result[6] = (a10 * a21 - a20 * a11) / det;
        result[7] = (a20 * a01 - a21 * a00) / det;
        result[8] = (a00 * a11 - a10 * a01) / det;
        return result;
    }

    public static final float[] multiply3x3(float[] a, float[] b) {
        final int n = a.length, m = b.length;
        final float[] result = new float[9];

        if (n < 9 || m < 9) {
            return result;   // 不符合 3x3 要求，返回空矩阵
        }

        final float a00 = a[0], a01 = a[1], a02 = a[2];
        final float a10 = a[3], a11 = a[4], a12 = a[5];
        final float a20 = a[6], a21 = a[7], a22 = a[8];

        final float b00 = b[0], b01 = b[1], b02 = b[2];
        final float b10 = b[3], b11 = b[4], b12 = b[5];
        final float b20 = b[6], b21 = b[7], b22 = b[8];

        // Each entry sums a row of a times a column of b in column-major layout, so result equals
        // a times b.
        result[0] = a00 * b00 + a10 * b01 + a20 * b02;
        result[1] = a01 * b00 + a11 * b01 + a21 * b02;
        result[2] = a02 * b00 + a12 * b01 + a22 * b02;

        result[3] = a00 * b10 + a10 * b11 + a20 * b12;
        result[4] = a01 * b10 + a11 * b11 + a21 * b12;
        result[5] = a02 * b10 + a12 * b11 + a22 * b12;

        result[6] = a00 * b20 + a10 * b21 + a20 * b22;
        result[7] = a01 * b20 + a11 * b21 + a21 * b22;
        result[8] = a02 * b20 + a12 * b21 + a22 * b22;

        return result;
    }

    public static final float[] transformVector(float[] a, float[] rgb) {

        //检查矩阵和向量的维度
        if (a.length < 9 || rgb.length < 3) {
            // Short inputs come back unchanged as the same array.
            return rgb;
        }

        // r, g and b are copied first because rgb is overwritten in place and the later rows still
        // need the original values.
        float r = rgb[0];
        float g = rgb[1];
        float b = rgb[2];

        rgb[0] = a[0] * r + a[3] * g + a[6] * b;
        rgb[1] = a[1] * r + a[4] * g + a[7] * b;
        rgb[2] = a[2] * r + a[5] * g + a[8] * b;

        return rgb;
    }
}
