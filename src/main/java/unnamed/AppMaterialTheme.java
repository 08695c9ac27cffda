/*
 * ThemedButton records which inputs changed, reads two colour resources, and builds a light and a
 * dark Colors from them and this class's constants. It then runs content inside MaterialTheme with
 * the chosen palette; its restart scope calls it again through ThemeRestartLambda.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * The app's Material theme: the brand colours from resources over a light palette, or a dark one,
 * with the app's type scale and shapes. AppHelpers.ToggleWrapper wraps the screens in it.
 */
public abstract class AppMaterialTheme {
    /** Page background of the light palette; the dark palette's secondary colour. */
    public static final long LIGHT_BACKGROUND = ThemeColors.SCREEN_BACKGROUND;
    /** Page background of the dark palette; the light palette's secondary colour. */
    public static final long DARK_BACKGROUND = ColorKt.Color(0xFF121212L);
    /** Text on surfaces of the light palette. */
    public static final long LIGHT_SURFACE_TEXT = ThemeColors.textPrimary;
    /** Text on the page background of the light palette. */
    public static final long LIGHT_BACKGROUND_TEXT = ThemeColors.textSecondary;
    /** Error colour of the light palette. */
    public static final long LIGHT_ERROR = ThemeColors.highlight;
    /** Text on surfaces of the dark palette. */
    public static final long DARK_SURFACE_TEXT = ColorKt.Color(0xFFFFFFFFL);
    /** Shapes of the theme: Material's defaults. */
    public static final Shapes shapes = new Shapes();

    /**
     * Slots: enabled at bits 1-3, the two color resource ids at bits 4-6 and 7-9, and content at
     * bits 10-12. 0x492 means all four slots read unchanged.
     */
    public static final void ThemedButton(int changed, Function2 content, Composer composer,
                                          boolean enabled) {
        composer.startRestartGroup(-802324357);
        int changed2 = changed;
        // A slot the caller left 0 is worked out here: enabled gets 4 when the composer sees a new
        // value, else 2; each following slot does the same, three bits higher.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(enabled) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changed(R.color.color_primary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.changed(R.color.color_on_primary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composer.changedInstance(content) ? 0x800 : 0x400;
        }
        // Example: all four slots unchanged gives 2 | 16 | 128 | 0x400 = 0x492 with bit 0 clear,
        // so the masked value equals 0x492 and the body may be skipped.
        if (composer.shouldExecute((changed2 & 0x493) != 0x492, changed2 & 1)) {
            long colorPrimary = ColorResources_androidKt.colorResource(R.color.color_primary, composer, 0);
            long colorOnPrimary = ColorResources_androidKt.colorResource(R.color.color_on_primary, composer, 0);
            // The dark palette is used when enabled is true and the light one when it is false.
            // Slots of both palettes: primary, primaryVariant, secondary, secondaryVariant,
            // background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError
            // (mask 2056 leaves secondaryVariant and onError at Material's light defaults).
            Colors lightColors = ComposeJvm.ColorsKt.lightColors_2qZNXz8$default(colorPrimary, colorPrimary, DARK_BACKGROUND, 0L, LIGHT_BACKGROUND, colorOnPrimary,
                    LIGHT_ERROR, colorOnPrimary, colorOnPrimary, LIGHT_BACKGROUND_TEXT, LIGHT_SURFACE_TEXT, 0L, 2056, null);
            // Both palettes are built on every composition; only the one matching enabled is
            // passed on.
            long black = ComposeJvm.Color_Companion.getBlack_0d7_KjU();
            // In Colors order: both secondaries are LIGHT_BACKGROUND, background is
            // DARK_BACKGROUND, surface, onSecondary and onError are black, onBackground and
            // onSurface are white, and isLight false marks the palette dark for Material
            // components.
            Colors darkColors = ComposeJvm.Colors.newColors(colorPrimary, colorPrimary, LIGHT_BACKGROUND, LIGHT_BACKGROUND, DARK_BACKGROUND, black,
                    ColorKt.Color(4293933369L), colorOnPrimary, black, ComposeJvm.Color_Companion.getWhite_0d7_KjU(), DARK_SURFACE_TEXT, black, false);
            // changed2 & 0x1c00 passes content's slot through, since content is also
            // MaterialTheme's fourth parameter; 0x1b0 marks typography and shapes static and
            // leaves colors 0 for MaterialTheme to compare.
            MaterialThemeKt.MaterialTheme(enabled ? darkColors : lightColors, AppMaterialType.materialTypography,
                    shapes, content, composer,
                    changed2 & 0x1c00 | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda gets the caller's changed, not changed2, along with the same
            // content and enabled.
            updateScope.updateScope(new ThemeRestartLambda(changed, content, enabled));
        }
    }
}
