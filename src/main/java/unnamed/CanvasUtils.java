/*
 * Wraps bitmap images in Android canvases for drawing, and recovers the platform Canvas from a
 * PathCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {

    /**
     * A canvas created with no bitmap attached.
     */
    public static final Canvas placeholderCanvas = new Canvas();

    public static final CanvasWrapper newCanvasWrapper(BitmapImage image) {
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.canvas = new Canvas(AndroidImageBitmapCommon.asAndroidBitmap(image));
        return canvasWrapper;
    }

    /**
     * Works only for PathCanvas objects that are CanvasWrapper instances; any other type fails
     * with ClassCastException.
     */
    public static final Canvas getCanvas(PathCanvas pathCanvas) {
        return ((CanvasWrapper) pathCanvas).canvas;
    }
}
