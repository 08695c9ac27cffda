package org.libpag;

/**
 * Capacity limits of a paint stack, as returned by
 * {@link PAGPaintStack#defaultLimits()} and
 * {@link PAGPaintStack#keywordLimits()}.
 */
public class PAGPaintStackLimits {
    /** Maximum count of stroke layers in the paint stack. */
    public int strokes;
    /** Maximum count of outer shadow layers in the paint stack. */
    public int shadows;
    /** Maximum count of inner shadow layers in the paint stack. */
    public int innerShadows;
    /** Maximum count of stroke layers per shadow layer. */
    public int shadowStrokes;

    public PAGPaintStackLimits() {
        strokes = 0;
        shadows = 0;
        innerShadows = 0;
        shadowStrokes = 0;
    }
}
