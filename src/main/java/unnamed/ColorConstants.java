package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorConstants {
    /**
     * Always 0. Only the static block below assigns it.
     */
    public static final int stable;

    static {
        stable = 0;
        // Results are not stored; the calls run during class initialization.
        ColorKt.Color(4284900966L);
        ComposeJvm.PaddingKt.PaddingValues_YgX7TsA$default(0.0f, 0.0f, 3, null);
    }
}
