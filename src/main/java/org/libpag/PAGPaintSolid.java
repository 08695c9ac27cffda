package org.libpag;

/**
 * Solid-color paint.
 */
public class PAGPaintSolid {
    public int color;
    /** Opacity (0-255). Stored independently of {@link #color}. */
    public int alpha;

    public PAGPaintSolid() {
        color = 0xFF000000;
        alpha = 255;
    }
}
