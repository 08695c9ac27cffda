/*
 * Supplies a color as a packed long. For kind 0 it comes from a view's style, with theme fallbacks
 * when that color is unspecified; for any other kind it is read from a border definition as is.
 * The fallback chain first tries a ripple configuration, then a theme default color, and replaces
 * that color with a default when the scheme is dark and the color is dark too.
 */
package unnamed;

public final class ThemedColorProvider implements Font {
    // Selects between resolving a themed color and reading a fixed one
    public final byte kind;
    public final Object value;

    @Override
    public final long getColor() {
        Object object = this.value;
        switch (this.kind) {
            default: {
                return ((BorderDefinition)object).color;
            }
            case 0: 
        }
        RefreshableView view = (RefreshableView)object;
        long l = ((BorderDefinition)view.listener.style).color;
        // 16 marks an unspecified color
        if (l == 16L) {
            // First fallback: the ripple configuration looked up from the view, used only when one
            // is present and its color is itself specified.
            RippleConfiguration rippleConfiguration = (RippleConfiguration)StateFlowFactory.lookup(view, ProgressDefaults.defaultShape);
            if (rippleConfiguration != null) {
                l = rippleConfiguration.color;
                if (l != 16L) {
                    return l;
                }
            }
            l = ((ColorValue)StateFlowFactory.lookup(view, ThemeDefaults4.defaultStyle)).value;
            boolean bl = ((ColorPalette2)StateFlowFactory.lookup(view, ColorDefaults.LocalColorScheme)).isLight();
            float f = ColorFactory.luminance(l);
            // Example: a theme color with luminance 0.2 in a dark scheme returns DEFAULT; in a
            // light scheme the same color is kept.
            if (!bl && f < 0.5) {
                return ColorValue.DEFAULT;
            }
        }
        return l;
    }

    public ThemedColorProvider(byte by, Object object) {
        this.kind = by;
        this.value = object;
    }

}
