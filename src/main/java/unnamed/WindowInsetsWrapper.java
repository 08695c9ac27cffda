/*
 * Insets wrapper over the platform WindowInsets that the base class holds as platformInsets; it
 * caches the stable insets as Insets2 on first request.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsWrapperBase {
    public Insets2 stableInsets = null;

    public WindowInsetsWrapper(WindowInsetsCompat compat,
                        WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsWrapper(WindowInsetsCompat compat, WindowInsetsWrapper other) {
        super(compat, other);
        // The copy shares the other wrapper's cached stable insets, or null if that cache has not
        // been filled yet.
        stableInsets = other.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // Consuming yields a fresh WindowInsetsCompat around the platform result, with null passed
        // as the view.
        return WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(null,
                platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets2 getStableInsets() {
        // Built from the four platform stable inset values only while the cache is null; after
        // setStableInsets or an earlier call, the cached value is returned.
        if (stableInsets == null) {
            stableInsets = Insets2.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        stableInsets = insets;
    }
}
