/*
 * Coil transformation that returns a horizontally mirrored copy of the bitmap and uses the class
 * name as its cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import coil.size.Size;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

public final class HorizontalFlipTransformation implements Transformation {
    public final String name = HorizontalFlipTransformation.class.getName();

    @Override
    public final String getCacheKey() {
        return this.name;
    }

    @Override
    public final Object transform(Bitmap bitmap, Size size2, Continuation transformationJob) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float f = width / 2.0f;
        // Scaling x by -1 about width/2 mirrors the columns: with width 100, column 10 lands on
        // 90. The y pivot has no effect because the y scale is 1.
        matrix.postScale(-1.0f, 1.0f, f, f);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        bitmapCreateBitmap.getClass();
        // The source bitmap is recycled here, so callers must not draw or reuse it after this
        // returns.
        bitmap.recycle();
        return bitmapCreateBitmap;
    }
}
