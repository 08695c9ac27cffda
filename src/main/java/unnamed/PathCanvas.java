/*
 * Drawing target abstraction. Its shape, image, point and path draw calls each take a PaintHandle.
 * It also covers clipping, path building with moveTo, lineTo and reset, save and restore, rotate,
 * transform and flush.
 */
package unnamed;

import java.util.ArrayList;

public interface PathCanvas {
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
            PaintHandle paint);

    void drawCircle(float radius, long center, PaintHandle paint);

    void drawColor(long color, long blend, PaintHandle paint);

    void drawImage(ImageBitmap image, long offset, PaintHandle paint);

    void drawImageRect(ImageBitmap image, long dest, long destSize, long src, long srcSize, PaintHandle paint);

    void drawLine(float startX, float startY, float stopX, float stopY, PaintHandle paint);

    void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
            PaintHandle paint);

    void drawPath(PathDrawable path, PaintHandle paint);

    void drawPoints(ArrayList points, PaintHandle paint);

    void drawRect(float left, float top, float right, float bottom, int paint);

    void drawRectObject(CameraEvent rect, PaintHandle paint);

    /**
     * Draws a CameraEvent's four edges through drawRect, whose paint parameter is an int rather
     * than a PaintHandle; this helper passes 1.
     */
    static void drawRectBounds(PathCanvas pathCanvas, CameraEvent rect) {
        pathCanvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void clipPath(PathDrawable path);

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void reset();

    void restore();

    void rotate(float degrees);

    void save();

    void flush();

    void transform(float[] matrix);
}
