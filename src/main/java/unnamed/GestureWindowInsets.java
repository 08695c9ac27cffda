/*
 * Window insets wrapper that converts the platform's system gesture, mandatory system gesture and
 * tappable element insets on first request. Each converted value is cached for later calls.
 * Setting stable insets has no effect, and inset returns a new compat wrapper around the
 * platform's inset result.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends DisplayCutoutWindowInsets {

    public Insets2 systemGestureInsets;

    public Insets2 mandatorySystemGestureInsets;

    public Insets2 tappableElementInsets;

    /**
     * Ignores the given value, so stable insets are not stored here.
     */
    @Override
    public void setStableInsets(Insets2 insets2) {
    }

    public GestureWindowInsets(WindowInsetsCompat windowInsetsCompat, GestureWindowInsets gestureWindowInsets) {
        super(windowInsetsCompat, gestureWindowInsets);
        // The caches start empty even when built from another instance, so that instance's cached
        // values are not carried over and are converted again.
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public GestureWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        Insets2 insets2 = this.mandatorySystemGestureInsets;
        // Null means not yet converted. The first call stores the converted value, and later calls
        // return that same value.
        if (insets2 == null) {
            insets2 = Insets2.fromPlatformInsets(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureInsets = insets2;
        }
        return insets2;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        Insets2 insets2 = this.systemGestureInsets;
        if (insets2 == null) {
            insets2 = Insets2.fromPlatformInsets(this.platformInsets.getSystemGestureInsets());
            this.systemGestureInsets = insets2;
        }
        return insets2;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        Insets2 insets2 = this.tappableElementInsets;
        if (insets2 == null) {
            insets2 = Insets2.fromPlatformInsets(this.platformInsets.getTappableElementInsets());
            this.tappableElementInsets = insets2;
        }
        return insets2;
    }

    @Override
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // The arguments reach the platform call in left, top, right, bottom order, and the result
        // is wrapped with no view.
        return WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets.inset(i, i2, i3, i4));
    }
}
