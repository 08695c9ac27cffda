package org.libpag;

/**
 * Layer paint wrapper with a layer opacity.
 */
public class PAGPaintLayer {
    /** Layer opacity (0-255). */
    public int alpha;
    public PAGPaint paint;

    public PAGPaintLayer() {
        alpha = 255;
        paint = new PAGPaint();
    }
}
