/*
 * Holds one shadow layer for a paint stack's shadows or innerShadows arrays. A fresh layer is
 * enabled and fully opaque, with zero angle and scales, no strokes, projection off, and a solid
 * opaque black paint from the PAGPaint and PAGPaintSolid defaults.
 */
package org.libpag;

/**
 * Shadow layer configuration, outer and inner.
 */
public class PAGShadowLayer {
    public boolean enabled;
    public int alpha;
    public float angle;
    public float distanceScale;
    public float softnessScale;
    public float spreadScale;
    public boolean softnessFromDiffuse;
    /** Shadow paint. */
    public PAGPaint paint;
    /**
     * Per-shadow strokes, empty by default; PAGPaintStackLimits.shadowStrokes caps their count.
     */
    public PAGStrokeLayer[] strokes;
    /** Shadow thickness projection. */
    public PAGThicknessProjection thicknessProjection;

    public PAGShadowLayer() {
        enabled = true;
        alpha = 255;
        angle = 0;
        distanceScale = 0;
        softnessScale = 0;
        spreadScale = 0;
        softnessFromDiffuse = false;
        paint = new PAGPaint();
        strokes = new PAGStrokeLayer[0];
        thicknessProjection = new PAGThicknessProjection();
    }
}
