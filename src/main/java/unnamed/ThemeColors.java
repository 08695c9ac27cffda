/*
 * Static colour constants for the theme, each a packed Compose colour long copied from a Colors
 * palette entry or built from a literal, and each fixed once the class loads. Many names hold the
 * same value, so a change to one palette entry changes every alias that reads it. The
 * accent(Colors) method does not use these constants. It reads the primary colour of the Material
 * Colors it is given, so its result follows whichever theme is active at the call.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's theme colours, as packed Compose colour values, and the accent taken from the current
 * Material colours.
 * Values come from the app palette (Colors.paletteColor1 text, 2 secondary text, 3 hints and disabled,
 * 5 the brand blue, 6 red, 7 orange, 13 light grey, 17 dividers); white and black where the names say so.
 */
public final class ThemeColors {
    /** Titles and main text. */
    public static final long textPrimary = Colors.paletteColor1;
    /** Secondary text such as subtitles. */
    public static final long textSecondary = Colors.paletteColor2;
    /** Highlighted figures such as a cost: the palette's red. */
    public static final long highlight = Colors.paletteColor6;
    /**
     * Palette entry 5, the same value as accentColor, primary and primaryColor. Use accent(Colors)
     * when the result should follow the live theme instead.
     */
    public static final long accent = Colors.paletteColor5;
    public static final long accentColor = Colors.paletteColor5;
    /**
     * Built from a packed ARGB literal through ColorKt.Color. buttonBackground, SURFACE and
     * surfaceColor hold the same value.
     */
    public static final long background = ColorKt.Color(0xFFFFFFFFL);
    public static final long BODY_TEXT = Colors.paletteColor1;
    public static final long bodyColor = Colors.paletteColor1;
    /**
     * Palette entry 17, shared with divider and outline.
     */
    public static final long borderColor = Colors.paletteColor17;
    public static final long buttonBackground = ColorKt.Color(0xFFFFFFFFL);
    public static final long captionColor = Colors.paletteColor2;
    /**
     * Palette entry 13, shared with containerColor, PANEL_BACKGROUND and SCREEN_BACKGROUND.
     */
    public static final long chipBackground = Colors.paletteColor13;
    public static final long containerColor = Colors.paletteColor13;
    public static final long contentColor = Colors.paletteColor1;
    /**
     * Palette entry 3, shared with hint, TEXT_TERTIARY and textTertiary.
     */
    public static final long disabledColor = Colors.paletteColor3;
    public static final long divider = Colors.paletteColor17;
    public static final long hint = Colors.paletteColor3;
    public static final long iconColor = Colors.paletteColor1;
    public static final long labelColor = Colors.paletteColor2;
    public static final long outline = Colors.paletteColor17;
    public static final long PANEL_BACKGROUND = Colors.paletteColor13;
    public static final long primary = Colors.paletteColor5;
    public static final long primaryColor = Colors.paletteColor5;
    public static final long SCREEN_BACKGROUND = Colors.paletteColor13;
    public static final long secondary = Colors.paletteColor2;
    public static final long SECONDARY_TEXT = Colors.paletteColor2;
    public static final long secondaryColor = Colors.paletteColor2;
    public static final long secondaryText = Colors.paletteColor2;
    /**
     * The only constant that uses palette entry 12.
     */
    public static final long SELECTED_BACKGROUND = Colors.paletteColor12;
    public static final long SURFACE = ColorKt.Color(0xFFFFFFFFL);
    public static final long surfaceColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long TEXT_PRIMARY = Colors.paletteColor1;
    public static final long TEXT_SECONDARY = Colors.paletteColor2;
    public static final long TEXT_TERTIARY = Colors.paletteColor3;
    public static final long textColor = Colors.paletteColor1;
    public static final long textTertiary = Colors.paletteColor3;
    public static final long titleColor = Colors.paletteColor1;

    private ThemeColors() {
    }

    /** The accent of the given theme colours: their primary colour. */
    public static long accent(androidx.compose.material.Colors colors) {
        // Reads the primary colour of the Colors passed in at call time. The static accent field,
        // by contrast, holds whatever palette entry 5 was when the class loaded.
        return ComposeJvm.Colors.getPrimary_0d7_KjU(colors);
    }
}
