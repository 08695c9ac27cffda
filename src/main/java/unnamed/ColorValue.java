/*
 * Shared read-only colour values, each a packed Compose colour long that Compose calls take where
 * they expect a Color. Most names are aliases: a large group repeats palette colour 1, others
 * repeat palette 5, 2, 13, 3 or 17, and the rest are white, black, transparent or unspecified.
 * Each field holds its own copy of the value, so changing one field does not change its aliases.
 * All fields are set once, when the class first loads, and the unspecified ones call into
 * ComposeJvm at that moment.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colour constants of the app's screens, as packed Compose colour values (what ColorKt.Color returns).
 * Values come from the app palette (Colors.paletteColor1 text, 2 secondary text, 3 hints and disabled,
 * 5 the brand blue, 6 red, 7 orange, 13 light grey, 17 dividers); white and black where the names say so.
 */
public final class ColorValue {
    /**
     * accent, ACCENT_TEXT and the other palette 5 names hold the same long, so comparing any two
     * of them with == gives true.
     */
    public static final long accent = Colors.paletteColor5;
    public static final long ACCENT_TEXT = Colors.paletteColor5;
    public static final long accentColor = Colors.paletteColor5;
    public static final long AccentColor = Colors.paletteColor5;
    /**
     * Color(long) reads the low 32 bits as ARGB, so 0x99000000 is black with alpha 0x99 = 153 of
     * 255, about 60% opaque; scrim holds the same value.
     */
    public static final long backdrop = ColorKt.Color(0x99000000L);
    /**
     * 0xFFFFFFFF is opaque white, repeated by the surface, sheet, card, dialog, light and
     * on-accent names. barBackground, pageBackground and scaffoldBackground use palette 13
     * instead.
     */
    public static final long BACKGROUND = ColorKt.Color(0xFFFFFFFFL);
    public static final long background = ColorKt.Color(0xFFFFFFFFL);
    public static final long backgroundColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long barBackground = Colors.paletteColor13;
    public static final long base = Colors.paletteColor1;
    public static final long BASE = Colors.paletteColor1;
    public static final long Base = Colors.paletteColor1;
    public static final long BASE_COLOR = Colors.paletteColor1;
    public static final long baseColor = Colors.paletteColor1;
    public static final long baseText = Colors.paletteColor1;
    /**
     * 0xFF000000 has alpha 0xFF and red, green and blue all 0: opaque black.
     */
    public static final long black = ColorKt.Color(0xFF000000L);
    public static final long Black = ColorKt.Color(0xFF000000L);
    public static final long buttonBackground = ColorKt.Color(0xFFFFFFFFL);
    public static final long cardBackground = ColorKt.Color(0xFFFFFFFFL);
    public static final long checkboxTint = Colors.paletteColor5;
    /**
     * Alpha 0 with every channel 0 is a real, fully transparent colour. The unspecified values
     * further down differ: Compose reads those as no colour given.
     */
    public static final long CLEAR_START = ColorKt.Color(0x00000000L);
    /**
     * Holds palette colour 1, the same value as base, content and the default-style names.
     */
    public static final long Color2 = Colors.paletteColor1;
    /**
     * container and fieldColor use palette 13, the same value as barBackground.
     */
    public static final long container = Colors.paletteColor13;
    public static final long content = Colors.paletteColor1;
    public static final long contentColor = Colors.paletteColor1;
    public static final long contrastColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long DEFAULT = Colors.paletteColor1;
    public static final long DEFAULT_COLOR = Colors.paletteColor1;
    public static final long DEFAULT_START = Colors.paletteColor1;
    public static final long DEFAULT_VALUE = Colors.paletteColor1;
    public static final long defaultColor = Colors.paletteColor1;
    public static final long DefaultColor = Colors.paletteColor1;
    public static final long defaultContentColor = Colors.paletteColor1;
    public static final long defaultTint = Colors.paletteColor1;
    public static final long defaultValue = Colors.paletteColor1;
    public static final long dialogColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long FALLBACK = Colors.paletteColor1;
    public static final long FALLBACK_COLOR = Colors.paletteColor1;
    public static final long FALLBACK_START = Colors.paletteColor1;
    public static final long fieldColor = Colors.paletteColor13;
    public static final long fillColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long foreground = Colors.paletteColor1;
    public static final long FOREGROUND = Colors.paletteColor1;
    public static final long Foreground = Colors.paletteColor1;
    public static final long HIGHLIGHT = Colors.paletteColor5;
    public static final long highlight = Colors.paletteColor5;
    public static final long highlightColor = Colors.paletteColor5;
    /**
     * hintText and unselectedContainer are the only fields on palette 3.
     */
    public static final long hintText = Colors.paletteColor3;
    public static final long iconColor = Colors.paletteColor1;
    public static final long iconFill = Colors.paletteColor1;
    public static final long IconFill = Colors.paletteColor1;
    public static final long iconTint = Colors.paletteColor1;
    public static final long inputColor = Colors.paletteColor1;
    /**
     * labelColor, neutral and the secondary names all share palette 2.
     */
    public static final long labelColor = Colors.paletteColor2;
    public static final long light = ColorKt.Color(0xFFFFFFFFL);
    public static final long LIGHT = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long neutral = Colors.paletteColor2;
    public static final long ON_ACCENT = ColorKt.Color(0xFFFFFFFFL);
    public static final long onAccent = ColorKt.Color(0xFFFFFFFFL);
    public static final long pageBackground = Colors.paletteColor13;
    public static final long PRIMARY = Colors.paletteColor5;
    public static final long primary = Colors.paletteColor5;
    public static final long PRIMARY_COLOR = Colors.paletteColor5;
    public static final long primaryText = Colors.paletteColor1;
    public static final long scaffoldBackground = Colors.paletteColor13;
    public static final long scrim = ColorKt.Color(0x99000000L);
    public static final long SECONDARY = Colors.paletteColor2;
    public static final long Secondary = Colors.paletteColor2;
    public static final long SECONDARY_COLOR = Colors.paletteColor2;
    public static final long secondaryColor = Colors.paletteColor2;
    public static final long secondaryText = Colors.paletteColor2;
    public static final long SELECTED_START = Colors.paletteColor5;
    public static final long sheetBackground = ColorKt.Color(0xFFFFFFFFL);
    public static final long sheetColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long solidColor = ColorKt.Color(0xFFFFFFFFL);
    /**
     * strokeColor and trackColor are the only fields on palette 17.
     */
    public static final long strokeColor = Colors.paletteColor17;
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
    public static final long surfaceColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long TEXT_PRIMARY = Colors.paletteColor1;
    public static final long TextColor = Colors.paletteColor1;
    public static final long textColor = Colors.paletteColor1;
    public static final long textOnAccent = ColorKt.Color(0xFFFFFFFFL);
    public static final long titleColor = Colors.paletteColor1;
    public static final long trackColor = Colors.paletteColor17;
    public static final long transparent = ColorKt.Color(0x00000000L);
    public static final long TRANSPARENT = ColorKt.Color(0x00000000L);
    public static final long unselectedContainer = Colors.paletteColor3;
    /**
     * The four unspecified names call ComposeJvm.Color_Companion.getUnspecified_0d7_KjU while this
     * class loads. That first call resolves every Color_Companion handle, so if any of those
     * lookups fails, ColorValue itself fails to load.
     */
    public static final long UNSET_COLOR = ComposeJvm.Color_Companion.getUnspecified_0d7_KjU();
    public static final long unspecified = ComposeJvm.Color_Companion.getUnspecified_0d7_KjU();
    public static final long UNSPECIFIED = ComposeJvm.Color_Companion.getUnspecified_0d7_KjU();
    public static final long UNSPECIFIED_COLOR = ComposeJvm.Color_Companion.getUnspecified_0d7_KjU();
    public static final long value = Colors.paletteColor1;
    public static final long white = ColorKt.Color(0xFFFFFFFFL);
    public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);
    public static final long White = ColorKt.Color(0xFFFFFFFFL);

    /**
     * Private and empty because the class only holds static fields; callers cannot create an
     * instance.
     */
    private ColorValue() {
    }
}
