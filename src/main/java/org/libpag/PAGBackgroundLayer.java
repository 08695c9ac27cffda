/*
 * Holds the settings of a background layer: fill and stroke paints with a stroke width, padding,
 * insets, corner radius, an image name, a layout mode, offsets and scale factors. A new instance
 * is enabled, has its own fresh paints, uses LAYOUT_PER_LINE, and has every numeric setting at
 * zero.
 */
package org.libpag;

public class PAGBackgroundLayer {
    /**
     * layout takes one of these LAYOUT_ codes, and its default 0 is LAYOUT_PER_LINE.
     */
    public static final int LAYOUT_BLOCK = 2;
    public static final int LAYOUT_MERGED = 1;
    public static final int LAYOUT_PER_CHAR = 3;
    public static final int LAYOUT_PER_LINE = 0;
    public float cornerRadius;
    public float cornerRadiusScale;
    public boolean enabled;
    public float expandScaleX;
    public float expandScaleY;
    public String imageName;
    public float insetBottom;
    public float insetLeft;
    public float insetRight;
    public float insetTop;
    public int layout;
    public float offsetScaleX;
    public float offsetScaleY;
    /**
     * offsets starts as an empty array, not null, and its length is not fixed here.
     */
    public float[] offsets;
    public PAGPaint paint;
    public float paddingBottom;
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;
    public float strokeWidth;
    public PAGPaint strokePaint;

    public PAGBackgroundLayer() {
        this.enabled = true;
        // Each instance creates its own PAGPaint objects, so editing one layer's paint never
        // changes another layer.
        this.paint = new PAGPaint();
        this.paddingLeft = 0.0f;
        this.paddingRight = 0.0f;
        this.paddingTop = 0.0f;
        this.paddingBottom = 0.0f;
        this.cornerRadius = 0.0f;
        this.strokePaint = new PAGPaint();
        this.strokeWidth = 0.0f;
        this.layout = 0;
        this.imageName = "";
        this.insetLeft = 0.0f;
        this.insetTop = 0.0f;
        this.insetRight = 0.0f;
        this.insetBottom = 0.0f;
        this.offsets = new float[0];
        // The scale factors default to 0, not 1, unlike the state scales in PAGKaraokeStateStacks.
        this.expandScaleX = 0.0f;
        this.expandScaleY = 0.0f;
        this.offsetScaleX = 0.0f;
        this.offsetScaleY = 0.0f;
        this.cornerRadiusScale = 0.0f;
    }
}
