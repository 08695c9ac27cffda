/*
 * Theme constants and text style factories: eighteen packed colors from ColorFactory, a linear
 * gradient brush, a shared text shadow, and builders for body, alternate and default styles.
 * Static initializers run in textual order, and the static block fills GradientBrush and
 * TextShadow after the color fields. Every style built here shares that single TextShadow
 * instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ThemeDefaults {
    public static final long ThemeColor1 = ColorFactory.fromLong(4280887598L);
    public static final long ThemeColor2 = ColorFactory.fromLong(4294967295L);
    public static final long ThemeColor3 = ColorFactory.fromLong(4288848552L);
    public static final long ThemeColor4 = ColorFactory.fromLong(4281881338L);
    public static final long ThemeColor5 = ColorFactory.fromLong(4283321943L);
    public static final long ThemeColor6 = ColorFactory.fromLong(4294929267L);
    public static final long ThemeColor7 = ColorFactory.fromLong(4279637527L);
    public static final long ThemeColor8 = ColorFactory.fromLong(4282805503L);
    public static final long ThemeColor9 = ColorFactory.fromLong(4285690490L);
    public static final long ThemeColor10 = ColorFactory.fromLong(4288526591L);
    public static final long ThemeColor11 = ColorFactory.fromLong(4281543446L);
    public static final long ThemeColor12 = ColorFactory.fromInt(452964384);
    public static final long ThemeColor13 = ColorFactory.fromLong(4294946848L);
    public static final long ThemeColor14 = ColorFactory.fromLong(4286923264L);
    /**
     * Assigned in the static block from two colors with the value 14, not from one of the
     * constants above.
     */
    public static final LinearGradientBrush GradientBrush;
    public static final long ThemeColor15 = ColorFactory.fromInt(872415231);
    public static final long ThemeColor16 = ColorFactory.fromInt(335544320);
    public static final long ThemeColor17 = ColorFactory.fromInt(638981655);
    public static final long ThemeColor18 = ColorFactory.fromLong(2566914048L);
    /**
     * Built once with LayerStyleData.DEFAULT and zero offsets, then passed to every style that the
     * factories create.
     */
    public static final TransformKind TextShadow;

    /**
     * Packs the size and letter spacing ints with ViewTransition.packInt and uses the primary font
     * family. It differs from createAltTextStyle only in the font family.
     */
    public static TextStyle createBodyTextStyle(int fontSize, int letterSpacing) {
        FontFamily2 fontFamily = FontDefaults.primary();
        long fontSize2 = ViewTransition.packInt(fontSize);
        long letterSpacing2 = ViewTransition.packInt(letterSpacing);
        return new TextStyle(0, fontSize2, null, null, fontFamily, 0, null, null, 0, letterSpacing2, null, TextShadow, 15597533);
    }

    public static TextStyle createDefaultTextStyle() {
        // Starts from the alternate style with values 12 and 18, then copies it with the medium
        // weight; the last argument is the copy's mask.
        return TextStyle.copyWith(ThemeDefaults.createAltTextStyle(12, 18), 0, 0, FontWeight2.MediumAlias, null, 0, 0, null, null, 16777211);
    }

    static {
        // The two gradient stops are listed in order; the brush is created once here and shared.
        ColorValue[] colorValuesarr = new ColorValue[]{new ColorValue(ColorFactory.fromLong(4294697100L)), new ColorValue(ColorFactory.fromLong(4294818401L))};
        GradientBrush = ResHubPrefs.linearGradient(14, CollectionsKt.listOf(colorValuesarr));
        TextShadow = new TransformKind(LayerStyleData.DEFAULT, 0, 0);
    }

    /**
     * Same construction as createBodyTextStyle, but with the secondary font family.
     */
    public static TextStyle createAltTextStyle(int fontSize, int letterSpacing) {
        FontFamily2 fontFamily = FontDefaults.secondary();
        long fontSize2 = ViewTransition.packInt(fontSize);
        long letterSpacing2 = ViewTransition.packInt(letterSpacing);
        return new TextStyle(0, fontSize2, null, null, fontFamily, 0, null, null, 0, letterSpacing2, null, TextShadow, 15597533);
    }
}
