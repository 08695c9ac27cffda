/*
 * Defines a fixed palette of Jetpack Compose colors as static long constants. Each is computed
 * once, when the class loads, by passing a literal to ColorKt.Color, and the abstract class is
 * used only through these fields.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Colors {
    /**
     * Each field holds the long form that Compose uses for a Color value on the JVM, so Java code
     * can pass it wherever a Color is expected.
     */
    public static final long paletteColor1;
    public static final long paletteColor10;
    public static final long paletteColor11;
    public static final long paletteColor12;
    public static final long paletteColor13;
    public static final long paletteColor14;
    public static final long paletteColor15;
    public static final long paletteColor16;
    public static final long paletteColor17;
    public static final long paletteColor18;
    public static final long paletteColor2;
    public static final long paletteColor3;
    public static final long paletteColor4;
    public static final long paletteColor5;
    public static final long paletteColor6;
    public static final long paletteColor7;
    public static final long paletteColor8;
    public static final long paletteColor9;

    static {
        // Fields are assigned here in suffix order, unlike their declaration order. Every one is
        // set in this block before the class finishes loading, so the order makes no difference.
        paletteColor1 = ColorKt.Color(4280097826L);
        paletteColor2 = ColorKt.Color(4285756285L);
        paletteColor3 = ColorKt.Color(4290624965L);
        paletteColor4 = ColorKt.Color(4287936605L);
        ColorKt.Color(4279192705L);
        paletteColor5 = ColorKt.Color(4284582653L);
        paletteColor6 = ColorKt.Color(4294533983L);
        paletteColor7 = ColorKt.Color(4294941445L);
        ColorKt.Color(4284582653L);
        paletteColor8 = ColorKt.Color(4287936605L);
        ColorKt.Color(4279637527L);
        paletteColor9 = ColorKt.Color(4283321943L);
        paletteColor10 = ColorKt.Color(4280887598L);
        ColorKt.Color(4282335049L);
        paletteColor11 = ColorKt.Color(4294963183L);
        paletteColor12 = ColorKt.Color(4293718527L);
        paletteColor13 = ColorKt.Color(4294309365L);
        paletteColor14 = ColorKt.Color(4293455359L);
        paletteColor15 = ColorKt.Color(4287474687L);
        // These three pass int literals rather than long ones, so the Int overload of Color is
        // chosen; the result is still stored as a long.
        paletteColor16 = ColorKt.Color(643926781);
        paletteColor17 = ColorKt.Color(637534208);
        paletteColor18 = ColorKt.Color(536870912);
    }
}
