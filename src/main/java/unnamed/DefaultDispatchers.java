/*
 * Static holders for five CompatHost instances, plus factory helpers that wrap a new Paint, a
 * default exception filter and an ImageReader in project types.
 */
package unnamed;

import android.graphics.Paint;
import android.media.ImageReader;

public abstract class DefaultDispatchers {

    /**
     * Each field gets its own instance, although all five are built with the same byte argument.
     */
    public static final CompatHost ioDispatcher = new CompatHost((byte) 19);
    public static final CompatHost mainDispatcher = new CompatHost((byte) 19);
    public static final CompatHost defaultDispatcher = new CompatHost((byte) 19);
    public static final CompatHost unconfinedDispatcher = new CompatHost((byte) 19);
    public static final CompatHost cpuDispatcher = new CompatHost((byte) 19);

    /** Creates a paint with the anti-alias, filter-bitmap and dither flags set. */
    public static final PaintHandle createPaint() {
        return new PaintHandle(new Paint(7));
    }

    public static DefaultExceptionFilter createExceptionFilter() {
        return new DefaultExceptionFilter(null);
    }

    /**
     * ImageReader.newInstance throws IllegalArgumentException for a non-positive width, height or
     * maxImages before anything is wrapped.
     */
    public static SharedStateHolder createImageReader(int width, int height, int imageFormat, int maxImages) {
        ImageReader newInstance = ImageReader.newInstance(width, height, imageFormat, maxImages);
        return new SharedStateHolder(newInstance);
    }
}
