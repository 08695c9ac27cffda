/*
 * Holds the paints, a path and the color and stop arrays used to draw shadows. updateColors
 * derives three alpha variants of a single shadow color and puts the strongest one on shadowPaint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public final Path path = new Path();
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint fillPaint;
    public final Paint edgePaint;
    public static final int[] SHADOW_COLORS;

    static {
        // Three color slots, one for each stop in SHADOW_POSITIONS.
        SHADOW_COLORS = new int[3];
    }

    public static final float[] SHADOW_POSITIONS = {0.0F, 0.5F, 1.0F};
    public static final int[] EDGE_COLORS;

    static {
        // Four color slots, one for each stop in EDGE_POSITIONS.
        EDGE_COLORS = new int[4];
    }

    public static final float[] EDGE_POSITIONS = {0.0F, 0.0F, 0.5F, 1.0F};
    public int fullColor;
    public int halfColor;
    public int transparentColor;

    public ShadowRenderer() {
        Paint clear = new Paint();
        clearPaint = clear;
        shadowPaint = new Paint();

        // This must run after shadowPaint is assigned, because updateColors sets its color.
        // -16777216 is the ARGB int 0xFF000000, which is opaque black.
        this.updateColors(-16777216);
        clear.setColor(0);


        Paint fill = new Paint(4);
        fillPaint = fill;
        fill.setStyle(Paint.Style.FILL);

        // The edge paint copies the fill paint's settings, so it starts with FILL style as well.
        Paint edge = new Paint(fillPaint);
        edgePaint = edge;
    }

    public final void updateColors(int shadowColor) {
        // Produces the same color at alpha 68, 20 and 0. Only fullColor is applied to shadowPaint
        // here.
        fullColor = ColorUtils.withAlpha(shadowColor, 68);
        halfColor = ColorUtils.withAlpha(shadowColor, 20);
        transparentColor = ColorUtils.withAlpha(shadowColor, 0);
        shadowPaint.setColor(fullColor);
    }
}
