/*
 * Holds a palette of twelve packed long colors plus a light/dark flag, each in its own
 * MutableValue. The constructor wraps each color in a ColorValue and passes it, with one shared
 * policy, to androidx.compose.runtime.e.d, which produces the stored holder. The getters cast the
 * holder to oec and unwrap the ColorValue back to its long. toString reads every entry the same
 * way and formats the colors through ColorValue.describe.
 */
package unnamed;

public final class ColorPalette2 {
    public final MutableValue primary;
    public final MutableValue primaryVariant;
    public final MutableValue secondary;
    public final MutableValue secondaryVariant;
    public final MutableValue background;
    public final MutableValue surface;
    public final MutableValue error;
    public final MutableValue onPrimary;
    public final MutableValue onSecondary;
    public final MutableValue onBackground;
    public final MutableValue onSurface;
    public final MutableValue onError;
    public final MutableValue isLight;

    /**
     * Parameter order matches field order, and all twelve colors share the type long, so swapping
     * two arguments silently swaps the colors without any compile error.
     */
    public ColorPalette2(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, boolean isLight) {
        ColorValue primaryColor = new ColorValue(primary);
        // One policy instance is used for all thirteen holders, so every entry is created the same
        // way.
        PlatformUtils policy = PlatformUtils.variantEight;
        this.primary = androidx.compose.runtime.e.d(primaryColor, policy);
        this.primaryVariant = androidx.compose.runtime.e.d(new ColorValue(primaryVariant), policy);
        this.secondary = androidx.compose.runtime.e.d(new ColorValue(secondary), policy);
        this.secondaryVariant = androidx.compose.runtime.e.d(new ColorValue(secondaryVariant), policy);
        this.background = androidx.compose.runtime.e.d(new ColorValue(background), policy);
        this.surface = androidx.compose.runtime.e.d(new ColorValue(surface), policy);
        this.error = androidx.compose.runtime.e.d(new ColorValue(error), policy);
        this.onPrimary = androidx.compose.runtime.e.d(new ColorValue(onPrimary), policy);
        this.onSecondary = androidx.compose.runtime.e.d(new ColorValue(onSecondary), policy);
        this.onBackground = androidx.compose.runtime.e.d(new ColorValue(onBackground), policy);
        this.onSurface = androidx.compose.runtime.e.d(new ColorValue(onSurface), policy);
        this.onError = androidx.compose.runtime.e.d(new ColorValue(onError), policy);
        // isLight is stored as the boolean itself, not wrapped in ColorValue, which is why
        // isLight() casts straight to Boolean.
        this.isLight = androidx.compose.runtime.e.d(isLight, policy);
    }

    /**
     * Each getter assumes the holder is an oec holding a ColorValue; any other holder or content
     * type would throw ClassCastException.
     */
    public final long getBackground() {
        return ((ColorValue) ((oec) background).getValue()).value;
    }

    public final long getError() {
        return ((ColorValue) ((oec) error).getValue()).value;
    }

    public final long getOnPrimary() {
        return ((ColorValue) ((oec) onPrimary).getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) ((oec) onSurface).getValue()).value;
    }

    public final long getPrimary() {
        return ((ColorValue) ((oec) primary).getValue()).value;
    }

    public final long getSecondary() {
        return ((ColorValue) ((oec) secondary).getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) ((oec) surface).getValue()).value;
    }

    public final boolean isLight() {
        return (Boolean) ((oec) isLight).getValue();
    }

    @Override
    public final String toString() {
        // primaryVariant, secondaryVariant, onSecondary, onBackground and onError have no getter,
        // so they are unwrapped inline, and the output lists all thirteen values in constructor
        // order.
        return "Colors(primary=" + ColorValue.describe(getPrimary()) + ", primaryVariant=" + ColorValue.describe(((ColorValue) ((oec) primaryVariant).getValue()).value) + ", secondary=" + ColorValue.describe(getSecondary()) + ", secondaryVariant=" + ColorValue.describe(((ColorValue) ((oec) secondaryVariant).getValue()).value) + ", background=" + ColorValue.describe(getBackground()) + ", surface=" + ColorValue.describe(getSurface()) + ", error=" + ColorValue.describe(getError()) + ", onPrimary=" + ColorValue.describe(getOnPrimary()) + ", onSecondary=" + ColorValue.describe(((ColorValue) ((oec) onSecondary).getValue()).value) + ", onBackground=" + ColorValue.describe(((ColorValue) ((oec) onBackground).getValue()).value) + ", onSurface=" + ColorValue.describe(getOnSurface()) + ", onError=" + ColorValue.describe(((ColorValue) ((oec) onError).getValue()).value) + ", isLight=" + isLight() + ")";
    }
}
