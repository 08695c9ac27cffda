/*
 * Encodes a bitmap as JPEG at quality 80 into a byte array, optionally from a 64 by 64 copy and
 * optionally recycling the source; the static Paint and Xfermode objects are shared constants.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.ByteArrayOutputStream;

public abstract class ThumbnailCompressor {
    public static final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public static final Paint plainPaint = new Paint();
    // 3 = anti-alias and bitmap filtering flags
    public static final Paint smoothPaint = new Paint(3);

    public static byte[] compressToJpeg(Bitmap bitmap, boolean recycleSource, boolean downscale) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (downscale) {
            // Scaling ignores aspect ratio and filtering is off, so a 128 by 64 source is squeezed
            // to 64 by 64.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 64, 64, false);
            createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            // createScaledBitmap can return the source itself when its size already matches, and
            // this check keeps that case from recycling the caller's bitmap here.
            if (createScaledBitmap != bitmap && !createScaledBitmap.isRecycled()) {
                createScaledBitmap.recycle();
            }
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        }
        // The source is recycled only after compression, because compress still reads its pixels.
        if (recycleSource && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }
}
