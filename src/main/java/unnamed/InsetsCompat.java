/*
 * Base window-insets wrapper that only stores a WindowInsetsState: every query returns a fixed
 * default (no insets, false, true or null) and every setter does nothing. equals and hashCode both
 * go through the overridable getters for round, visible, system insets, safe insets and cutout, so
 * overriding those changes the two methods consistently. CONSUMED is one shared state built at
 * class load and returned by inset.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsCompat {
    /**
     * Built once at class load by the builder that matches the running SDK level: 34 and up, 30 to
     * 33, 29, or older.
     */
    public static final WindowInsetsState CONSUMED;
    public final WindowInsetsState insets;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsetsCompat) {
            InsetsCompat other = (InsetsCompat) obj;
            if (isRound() != other.isRound() || isVisible() != other.isVisible() || !Objects.equals(getSystemInsets(), other.getSystemInsets()) || !Objects.equals(getSafeInsets(), other.getSafeInsets()) || !Objects.equals(getDisplayCutout(), other.getDisplayCutout())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    public EdgeInsets getInsetsForType(int typeMask) {
        return EdgeInsets.NONE;
    }

    /**
     * Any mask with bit value 8 set logs and returns null, so callers must handle null. For
     * example, mask 9 gives null while mask 1 gives EdgeInsets.NONE.
     */
    public EdgeInsets getMaxInsetsForIme(int i) {
        if ((i & 8) != 0) {
            AppLogger.i("Unable to query the maximum insets for IME");
            return null;
        }
        return EdgeInsets.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(isRound()), Boolean.valueOf(isVisible()), getSystemInsets(), getSafeInsets(), getDisplayCutout()});
    }

    public boolean isRound() {
        return false;
    }

    public boolean isTypeVisible(int i) {
        return true;
    }

    public boolean isVisible() {
        return false;
    }

    public void setImeInsets(EdgeInsets insets) {
    }

    public void setRootInsets(WindowInsetsState windowInsetsState) {
    }

    public void setStableInsets(EdgeInsets insets) {
    }

    public void setTypeInsets(EdgeInsets[] insetsArr) {
    }

    public void setVisibleTypes(int i) {
    }

    static {
        WindowInsetsState consumed;
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            consumed = new InsetsBuilderApi34().build();
        } else if (i >= 30) {
            consumed = new InsetsBuilderApi30().build();
        } else if (i >= 29) {
            consumed = new WindowInsetsBuilderImpl().build();
        } else {
            consumed = new InsetsBuilderBase().build();
        }
        // Before being stored, the built state passes through getInsets, getStableInsets and
        // getInsetsIgnoringVisibility of successive impl objects.
        CONSUMED = consumed.impl.getInsets().impl.getStableInsets().impl.getInsetsIgnoringVisibility();
    }

    public InsetsCompat(WindowInsetsState windowInsetsState) {
        this.insets = windowInsetsState;
    }

    public WindowInsetsState getInsets() {
        return this.insets;
    }

    /**
     * Like getInsetsIgnoringVisibility, this returns the same wrapped state as getInsets.
     */
    public WindowInsetsState getStableInsets() {
        return this.insets;
    }

    public WindowInsetsState getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public void onInsetsChanged(WindowInsetsState windowInsetsState) {
    }

    /**
     * Gesture, tappable and mandatory gesture insets all delegate to getSystemInsets, so
     * overriding that one method changes all three.
     */
    public EdgeInsets getSystemGestureInsets() {
        return getSystemInsets();
    }

    /**
     * Ignores all four amounts and always returns the shared CONSUMED state.
     */
    public WindowInsetsState inset(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public EdgeInsets getSafeInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets getTappableElementInsets() {
        return getSystemInsets();
    }

    public EdgeInsets getSystemInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public void applyToView(View view) {
    }
}
