package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's theme colours (packed Compose colour values) and the colours it derives from the
 * current Material colours.
 */
public final class ThemeColors {
    /** Titles and main text: near black. */
    public static final long textPrimary = ColorKt.Color(0xFF1F1F1FL);
    /** Secondary text such as subtitles: mid grey. */
    public static final long textSecondary = ColorKt.Color(0xFF666666L);
    /** Highlighted figures such as a cost: red. */
    public static final long highlight = ColorKt.Color(0xFFFF4D4FL);

    private ThemeColors() {
    }

    /** The accent of the given theme colours: their primary colour. */
    public static long accent(Colors colors) {
        return ComposeJvm.Colors.getPrimary_0d7_KjU(colors);
    }
}
