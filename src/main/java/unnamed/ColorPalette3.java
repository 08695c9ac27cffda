/*
 * Holds a fixed set of Compose colors as packed long values. Each one is converted once from an
 * integer literal by ColorKt.Color when the class loads, and nothing here changes them afterwards.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette3 {
    /**
     * Gray and LightWhite3 are built from the same literal, so they hold equal values. Orange and
     * DarkRed also share one literal, and so do TranslucentWhite1 and TranslucentWhite2.
     */
    public static final long Gray = ColorKt.Color(4288848552L);
    public static final long NoneWithLight = ColorKt.Color(2818572288L);
    public static final long Light1 = ColorKt.Color(4280887598L);
    public static final long LightWhite3 = ColorKt.Color(4288848552L);
    public static final long HalfBlack = ColorKt.Color(4279637527L);
    public static final long Blue = ColorKt.Color(4281881338L);
    public static final long MediumGray = ColorKt.Color(4283321943L);
    public static final long TranslucentWhite1 = ColorKt.Color(452984831);
    public static final long TranslucentWhite2 = ColorKt.Color(452984831);
    public static final long TranslucentWhite3 = ColorKt.Color(654311423);
    public static final long Pinky = ColorKt.Color(4285690490L);
    public static final long Yellow = ColorKt.Color(4294964936L);
    public static final long Orange = ColorKt.Color(4294828897L);
    public static final long TranslucentWhite4 = ColorKt.Color(3019898879L);
    public static final long DarkRed = ColorKt.Color(4294828897L);
    public static final long DarkGray = ColorKt.Color(4280097826L);
    public static final long Transparent11 = ColorKt.Color(2147483648L);
}
