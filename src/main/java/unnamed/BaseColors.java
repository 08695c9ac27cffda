package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Base surface colours (packed Compose colour values) and colour helpers. */
public final class BaseColors {
    /** Card and sheet surfaces: white. */
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
    /** Container of outlined buttons: white. */
    public static final long buttonContainer = ColorKt.Color(0xFFFFFFFFL);

    private BaseColors() {
    }

    /** The colour with its alpha replaced: withAlpha(red, 0.7f) is red at 70 % opacity. */
    public static long withAlpha(long color, float alpha) {
        return ComposeJvm.Color.copy_wmQWz5c$default(color, alpha, 0f, 0f, 0f, 14, null);
    }
}
