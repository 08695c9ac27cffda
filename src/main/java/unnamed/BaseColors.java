/*
 * A stateless holder: every colour is a static long fixed at class load, and the private
 * constructor blocks instances.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Base colours, as packed Compose colour values, and colour helpers.
 * Values come from the app palette (Colors.paletteColor1 text, 2 secondary text, 3 hints and disabled,
 * 5 the brand blue, 6 red, 7 orange, 13 light grey, 17 dividers); white and black where the names say so.
 */
public final class BaseColors {
    /** Card and sheet surfaces: white. */
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
    /** Container of outlined buttons: white. */
    public static final long buttonContainer = ColorKt.Color(0xFFFFFFFFL);
    public static final long black = ColorKt.Color(0xFF000000L);
    public static final long onBadge = ColorKt.Color(0xFFFFFFFFL);
    /**
     * primaryContent and primaryText are both palette colour 1.
     */
    public static final long primaryContent = Colors.paletteColor1;
    public static final long primaryText = Colors.paletteColor1;
    /**
     * Holds the same packed value as surface, buttonContainer and onBadge.
     */
    public static final long white = ColorKt.Color(0xFFFFFFFFL);

    private BaseColors() {
    }

    /** The colour with its alpha replaced: withAlpha(red, 0.7f) is red at 70 % opacity. */
    public static long withAlpha(long color, float alpha) {
        // Default mask 14 makes red, green and blue take their defaults, which are the colour's
        // own channels, so only alpha changes.
        return ComposeJvm.Color.copy_wmQWz5c$default(color, alpha, 0f, 0f, 0f, 14, null);
    }
}
