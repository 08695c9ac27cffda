/*
 * Holds one shared style set and reads theme colours from the running composition.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;

/** The app's text styles, and the theme colours in effect where a composable reads them. */
public final class AppTypography {
    /**
     * Created at class load and shared by every reader.
     */
    public static final TypographySet styles = new TypographySet();

    private AppTypography() {
    }

    /** The Material colours of the current composition (MaterialTheme.colors). */
    public static Colors current(Composer composer) {
        // Must run during composition; it returns the colours of the nearest enclosing
        // MaterialTheme.
        return MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable);
    }
}
