package org.libpag;

/**
 * Stroke layer configuration.
 */
public class PAGStrokeLayer {
    /** OUTSIDE stroke (application-space enum value 0). */
    public static final int POSITION_OUTSIDE = 0;
    /** CENTER stroke (application-space enum value 1). */
    public static final int POSITION_CENTER = 1;
    /** INSIDE stroke (application-space enum value 2). */
    public static final int POSITION_INSIDE = 2;

    public boolean enabled;
    public int alpha;
    public float widthScale;
    /**
     * Stroke placement, application-space: {@link #POSITION_OUTSIDE} (0),
     * {@link #POSITION_CENTER} (1), {@link #POSITION_INSIDE} (2).
     */
    public int position;
    /** Stroke source paint. */
    public PAGPaint paint;

    public PAGStrokeLayer() {
        enabled = true;
        alpha = 255;
        widthScale = 0;
        position = POSITION_OUTSIDE;
        paint = new PAGPaint();
    }
}
