/*
 * Allocates a bitmap of a given size and prefers one that wraps a newly created hardware buffer.
 * If that cannot be had, it falls back to an ARGB_8888 software bitmap. The returned pair holds
 * the bitmap, plus the buffer only on the hardware path. For a zero width or height both members
 * are null.
 */
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.util.Pair;

class BitmapHelper {
    // Prefers a hardware-buffer backed bitmap and falls back to a software ARGB_8888 bitmap.
    public static Pair<Bitmap, Object> CreateBitmap(int width, int height, boolean requireApi30) {
        Bitmap bitmap = null;
        // Only zero is screened here. A negative size gets null from CreateHardwareBuffer and goes
        // on to Bitmap.createBitmap.
        if (width == 0 || height == 0) {
            return Pair.create(null, null);
        }
        // API 30 and up always tries the hardware path, and API 29 tries it only when requireApi30
        // is false. For example, SDK 29 with requireApi30 true goes straight to the software
        // bitmap, and below 29 the hardware path is never tried.
        if (Build.VERSION.SDK_INT >= 30 || (!requireApi30 && Build.VERSION.SDK_INT >= 29)) {
            HardwareBuffer hardwareBuffer = CreateHardwareBuffer(width, height);
            if (hardwareBuffer != null) {
                try {
                    bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, ColorSpace.get(ColorSpace.Named.SRGB));
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
            if (bitmap != null) {
                return Pair.create(bitmap, hardwareBuffer);
            }
        }
        // Reached when the API gate failed, the buffer was null, or wrapping it threw.
        return Pair.create(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), null);
    }

    private static HardwareBuffer CreateHardwareBuffer(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            // Any allocation exception is logged and turned into null, so CreateBitmap can fall
            // back.
            return HardwareBuffer.create(width, height, 1, 1, 819L);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BitmapHelper() {
    }
}
