package org.libpag;

/**
 * Texture paint configuration.
 */
public class PAGPaintTexture {
    // --- Application-space constants for PAGPaintTexture::blend ---
    public static final int BLEND_NONE = 0;
    public static final int BLEND_SOLID = 1;
    public static final int BLEND_GRADIENT = 2;

    // --- Application-space constants for PAGPaintTexture::range ---
    public static final int RANGE_GLYPH = 0;
    public static final int RANGE_LINE = 1;
    public static final int RANGE_BLOCK = 2;

    // --- Application-space constants for PAGPaintTexture::stretchMode ---
    public static final int STRETCH_MODE_FIT = 0;
    public static final int STRETCH_MODE_STRETCH = 1;

    // --- Application-space constants for PAGPaintTexture::wrapMode ---
    public static final int WRAP_MODE_REPEAT = 0;
    public static final int WRAP_MODE_BORDER = 1;

    /** Image asset name. */
    public String imageName;
    public int alpha;
    public float angle;
    public float scale;
    public boolean flipHorizontal;
    public boolean flipVertical;
    /**
     * Texture range, application-space. One of {@link #RANGE_GLYPH} (0),
     * {@link #RANGE_LINE} (1), or {@link #RANGE_BLOCK} (2).
     */
    public int range;
    // --- Blend mode (application-space) ---
    public int blend;
    public int stretchMode;
    public int wrapMode;
    public float playSpeed;
    public int sliceCount;
    public float[] offsets;
    public int sourceRange;

    public PAGPaintTexture() {
        imageName = "";
        alpha = 255;
        angle = 0;
        scale = 1.0f;
        flipHorizontal = false;
        flipVertical = false;
        range = RANGE_GLYPH;
        blend = BLEND_NONE;
        stretchMode = STRETCH_MODE_FIT;
        wrapMode = WRAP_MODE_REPEAT;
        playSpeed = 1.0f;
        sliceCount = 1;
        offsets = new float[0];
        sourceRange = -1;
    }
}
