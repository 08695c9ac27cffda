/*
 * Holds color constants and helpers for image bytes, colors and accessibility actions. toYuvBuffer
 * turns either an image with planes or a Bitmap into one byte layout of luma followed by V,U
 * pairs, and it calls copyPlane when the chroma planes are not already one interleaved block.
 * argbFromLstar, linearized and middleGrayLuminance work on the 0–100 luminance scale that
 * whitePointD65 uses. addPageActions copies page actions from a node's config onto an
 * accessibility info object. Any throwable raised during conversion leaves through rethrow
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class ImageConverter {
    public static final float[] whitePointD65 = new float[]{95.047f, 100.0f, 108.883f};
    /**
     * The middle row gives luminance Y from linear RGB; its weights 0.2126, 0.7152 and 0.0722 sum
     * to 1.0.
     */
    public static final float[][] rgbToXyzMatrix = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final float[][] xyzToLmsMatrix = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static u27 imageVector;
    public static final float[][] lmsToXyzMatrix = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};

    public static final void addPageActions(eg info, e1c node) {
        z0c config = node.d;
        tcb role = (tcb) grg.a(config, i1c.y);
        // Actions are added only when k51.a accepts the node and its role is absent or has a value
        // other than 8. Each of the four directions is added on its own, only when the config
        // holds an entry for it.
        if (k51.a(node) && (role == null || role.a != 8)) {
            kf pageUp = (kf) grg.a(config, y0c.y);
            if (pageUp != null) {
                info.b(new zf(android.R.id.accessibilityActionPageUp, pageUp.a));
            }
            kf pageDown = (kf) grg.a(config, y0c.A);
            if (pageDown != null) {
                info.b(new zf(android.R.id.accessibilityActionPageDown, pageDown.a));
            }
            kf pageLeft = (kf) grg.a(config, y0c.z);
            if (pageLeft != null) {
                info.b(new zf(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            }
            kf pageRight = (kf) grg.a(config, y0c.B);
            if (pageRight != null) {
                info.b(new zf(android.R.id.accessibilityActionPageRight, pageRight.a));
            }
        }
    }

    // Converts the input image to an NV21 buffer: the Y plane followed by interleaved V and U samples.
    public static ByteBuffer toYuvBuffer(y77 toYuvBuffer) {
        try {
            int format = toYuvBuffer.f;
            // Format -1 takes the Bitmap path below and 35 takes the plane path; a format outside
            // the checked values throws xm8.
            if (format != -1) {
                if (format == 17) {
                    klg.i(null);
                    throw null;
                }
                if (format != 35) {
                    if (format != 842094169) {
                        throw new xm8("Unsupported image format", 13);
                    }
                    klg.i(null);
                    throw null;
                }
                Image.Plane[] planes2 = toYuvBuffer.a();
                klg.i(planes2);
                int width = toYuvBuffer.c;
                int height = toYuvBuffer.d;
                int i = width * height;
                int i2 = i / 4;
                // Luma plus a quarter-size V and U. Example: 4 x 2 gives 8 luma bytes and 2 + 2
                // chroma bytes, 12 in all.
                byte[] bArr = new byte[i2 + i2 + i];
                ByteBuffer buffer = planes2[1].getBuffer();
                ByteBuffer buffer2 = planes2[2].getBuffer();
                // V's start moves up one byte and U's end down one so the two views can be
                // compared. Both are restored right after, so the copies below read from the
                // original positions.
                int position = buffer2.position();
                int limit = buffer.limit();
                ((Buffer) buffer2).position(position + 1);
                ((Buffer) buffer).limit(limit - 1);
                // Combined chroma length, half the luma size: 4 for the 4 x 2 example.
                int chromaSize = (i + i) / 4;
                // The V and U planes already form an interleaved VU block when they overlap shifted by one byte.
                boolean areEqual = buffer2.remaining() == chromaSize - 2 && buffer2.compareTo(buffer) == 0;
                ((Buffer) buffer2).position(position);
                ((Buffer) buffer).limit(limit);
                if (areEqual) {
                    // Fast path: the whole Y plane, then the first V byte, then the rest of the
                    // chroma read straight from the U buffer.
                    planes2[0].getBuffer().get(bArr, 0, i);
                    ByteBuffer buffer3 = planes2[1].getBuffer();
                    planes2[2].getBuffer().get(bArr, i, 1);
                    buffer3.get(bArr, i + 1, chromaSize - 1);
                } else {
                    // Otherwise each plane is copied sample by sample: Y with step 1, and V from
                    // offset i and U from offset i + 1, both with step 2, which gives V,U pairs
                    // after the luma.
                    copyPlane(planes2[0], width, height, bArr, 0, 1);
                    copyPlane(planes2[1], width, height, bArr, i + 1, 2);
                    copyPlane(planes2[2], width, height, bArr, i, 2);
                }
                return ByteBuffer.wrap(bArr);
            }
            Bitmap bitmap = toYuvBuffer.a;
            klg.i(bitmap);
            // A HARDWARE bitmap is copied to ARGB_8888 first so that getPixels can read it.
            if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
            }
            int width2 = bitmap.getWidth();
            int height2 = bitmap.getHeight();
            int i3 = width2 * height2;
            int[] iArr = new int[i3];
            bitmap.getPixels(iArr, 0, width2, 0, 0, width2, height2);
            int ceil = (int) Math.ceil(height2 / 2.0d);
            // Luma bytes plus two bytes per 2 x 2 block, with odd sizes rounded up. Example: 3 x 3
            // gives 9 + 2 * 2 * 2 = 17.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect((ceil + ceil) * ((int) Math.ceil(width2 / 2.0d)) + i3);
            int i4 = 0;
            int i5 = 0;
            for (int i6 = 0; i6 < height2; i6++) {
                for (int i7 = 0; i7 < width2; i7++) {
                    int i8 = iArr[i5];
                    int blue = i8 & 255;
                    int red = (i8 >> 16) & 255;
                    int green = (i8 >> 8) & 255;
                    // Fixed-point luma. Example: white (255, 255, 255) gives (220 * 255 + 128) >>
                    // 8 = 219, plus 16 is 235.
                    int min = Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16);
                    allocateDirect.put(i4, (byte) min);
                    // A chroma pair is written on even rows when the running pixel index i5 is
                    // even. i3 starts at the luma size and advances 2 per pair, with V first and U
                    // second.
                    if (i6 % 2 == 0 && i5 % 2 == 0) {
                        int i11 = i3 + 1;
                        allocateDirect.put(i3, (byte) Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128));
                        i3 += 2;
                        allocateDirect.put(i11, (byte) Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128));
                    }
                    i5++;
                    i4++;
                }
            }
            return allocateDirect;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Converts an L* value to the ARGB color of that lightness on the gray axis.
    public static int argbFromLstar(float lstar) {
        // Below 1 gives -16777216 (0xFF000000, opaque black); above 99 gives -1 (0xFFFFFFFF,
        // white).
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        float fy = (lstar + 16.0F) / 116.0F;
        float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        // x and z use the same expression, so the color falls on the white point's gray axis.
        // Example: L* 50 gives fy 0.569 and a cube of 0.1842 for x, y and z, scaled to 17.51,
        // 18.42 and 20.06 before cp3.a.
        float x = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = whitePointD65;
        return cp3.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * sRGB decoding of an 8-bit channel to linear 0–100. Example: 255 gives 100; 10 gives 0.0392 /
     * 12.92 * 100, about 0.30.
     */
    public static float linearized(int component) {
        float f = component / 255.0F;
        return (f <= 0.04045F ? f / 12.92F : (float) Math.pow((f + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    // Relative luminance Y of L* 50.
    public static float middleGrayLuminance() {
        // 0.5689655 is (50 + 16) / 116; cubed and scaled by 100 it is about 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * The outer count is the buffer's row count, its limit divided by the row stride and rounded
     * up. Samples per row are the width divided by height over rows. Example: 640 x 480 with 240
     * chroma rows gives 480 / 240 = 2, so 320 samples per row. Each sample is read at row start
     * plus column times pixel stride and written every i4 bytes from i3.
     */
    public static final void copyPlane(Image.Plane copyPlane, int i, int i2, byte[] data, int i3, int i4) {
        ByteBuffer buffer = copyPlane.getBuffer();
        ((Buffer) buffer).rewind();
        int limit = buffer.limit();
        int rowStride = (copyPlane.getRowStride() + limit - 1) / copyPlane.getRowStride();
        if (rowStride != 0) {
            int i5 = i / (i2 / rowStride);
            int i6 = 0;
            for (int i7 = 0; i7 < rowStride; i7++) {
                int i8 = i6;
                for (int i9 = 0; i9 < i5; i9++) {
                    data[i3] = buffer.get(i8);
                    i3 += i4;
                    i8 += copyPlane.getPixelStride();
                }
                i6 += copyPlane.getRowStride();
            }
        }
    }

    // Lets checked exceptions pass without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
