package org.libpag;

/**
 * Gradient paint configuration.
 */
public class PAGPaintGradient {
    // --- Application-space constants for PAGPaintGradient::space ---
    public static final int SPACE_PER_CHAR = 0;
    public static final int SPACE_BLOCK = 1;

    // --- Application-space constants for PAGPaintGradient::style ---
    public static final int STYLE_LINEAR = 0;

    /** Ordered gradient stops. */
    public PAGGradientStop[] stops;
    /** Gradient angle. */
    public float angle;
    /**
     * Coordinate space of the gradient: {@link #SPACE_PER_CHAR} or
     * {@link #SPACE_BLOCK}.
     */
    public int space;
    /**
     * Interpolation style: {@link #STYLE_LINEAR}.
     */
    public int style;

    public PAGPaintGradient() {
        stops = new PAGGradientStop[0];
        angle = 0;
        space = SPACE_PER_CHAR;
        style = STYLE_LINEAR;
    }
}
