package org.libpag;

/**
 * A paint value. The {@link #type} discriminant selects the active member.
 */
public class PAGPaint {
    public static final int KIND_SOLID = 0;
    public static final int KIND_GRADIENT = 1;
    public static final int KIND_TEXTURE = 2;

    /**
     * Which of the members below is active:
     * <ul>
     *   <li>{@link #KIND_SOLID} -> {@link #solid}</li>
     *   <li>{@link #KIND_GRADIENT} -> {@link #gradient}</li>
     *   <li>{@link #KIND_TEXTURE} -> {@link #texture}</li>
     * </ul>
     * All three members are always allocated.
     */
    public int type;
    public PAGPaintSolid solid;
    public PAGPaintGradient gradient;
    public PAGPaintTexture texture;

    public PAGPaint() {
        type = KIND_SOLID;
        solid = new PAGPaintSolid();
        gradient = new PAGPaintGradient();
        texture = new PAGPaintTexture();
    }
}
