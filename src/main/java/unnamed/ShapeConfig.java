/*
 * Carries bubble geometry in public mutable fields that the outline drawable reads. bounds is
 * final, so callers update it in place with set rather than replacing it.
 */
package unnamed;

import android.graphics.RectF;

/**
 * The geometry ShapeOutlineDrawable traces (BubbleView's bubble shape): the body bounds, the corner
 * radii, the stroke width, and the arrow's tip, base width and distance from the edge start.
 */
public final class ShapeConfig {
    public final RectF bounds = new RectF();
    public float strokeWidth;
    public float arrowWidth;
    public float arrowMargin;
    public float tipX;
    public float tipY;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
}
