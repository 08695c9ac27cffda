/*
 * Eight color constants, computed once at class load by passing ARGB long literals to Compose's
 * Color. Each field holds the packed value that Color returns, which differs from the literal
 * passed in, so compare or convert these through Compose's color APIs rather than against the raw
 * literals.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Swatches {
    public static final long swatchA;
    public static final long swatchB;
    public static final long swatchC;
    public static final long swatchD;
    public static final long swatchE;
    public static final long swatchF;
    public static final long swatchG;
    public static final long swatchH;

    static {
        ColorKt.Color(4294533983L);
        ColorKt.Color(4294963950L);
        ColorKt.Color(4291086286L);
        swatchA = ColorKt.Color(4280533827L);
        swatchB = ColorKt.Color(4294178804L);
        swatchC = ColorKt.Color(4279671603L);
        swatchD = ColorKt.Color(4294965482L);
        swatchE = ColorKt.Color(4288378704L);
        swatchF = ColorKt.Color(4294959277L);
        swatchG = ColorKt.Color(4293589485L);
        ColorKt.Color(4294309365L);
        swatchH = ColorKt.Color(4294244607L);
    }
}
