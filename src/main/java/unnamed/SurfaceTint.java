/*
 * Computes a surface color for an elevation. When elevation is above zero and palette.isLight() is
 * false, it composites a translucent tint over the color; otherwise it returns the color
 * unchanged.
 */
package unnamed;

public final class SurfaceTint {
    public static final SurfaceTint instance = new SurfaceTint();

    public static long tintForElevation(long color, float elevation, Composer composer, int changed) {
        composer.startReplaceableGroup(-1687113661);
        ColorPalette2 palette = (ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme);
        if (Dp.compare(elevation, 0.0f) > 0 && !palette.isLight()) {
            composer.startReplaceableGroup(-1095627978);
            CompositionLocalHolder compositionLocalHolder = Interpolators3.accelerateInterpolator;
            // Overlay alpha grows logarithmically with the elevation
            float alpha = ((((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f;
            // For elevation 1, ln 2 is about 0.693; times 4.5 plus 2 gives about 5.12, so the
            // overlay alpha is about 0.051.
            color = ColorFactory.compositeOver(ColorValue.copyWithAlpha(ColorDefaults.resolveColorOrDefault(color, composer), alpha), color);
            composer.endReplaceableGroup(false);
        } else {
            // This branch also opens and closes a group, under its own key, so each branch has its
            // own group.
            composer.startReplaceableGroup(-1095489470);
            composer.endReplaceableGroup(false);
        }
        composer.endReplaceableGroup(false);
        return color;
    }
}
