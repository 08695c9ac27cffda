/*
 * Abstract base for bitmap renderers. It keeps a config reader, two reusable Rect instances and
 * public size, offset and rotation fields, and leaves render, which draws with a canvas and paint
 * and returns a bitmap, to subclasses.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class BitmapRenderer {
    public final ByteReader config;
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int rotation;

    public BitmapRenderer(ByteReader config) {
        this.config = config;
    }

    public abstract Bitmap render(Canvas canvas, Paint paint, int frameType, Bitmap bitmap, PayloadHolder payload);
}
