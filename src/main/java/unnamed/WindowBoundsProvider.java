/*
 * Reads the current window bounds from WindowManager, both as a Rect for an activity and together
 * with the display density in a WindowMetrics2.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements ViewBoundsProvider, PresenterFactory {
    public static final WindowBoundsProvider instance = new WindowBoundsProvider();
    public static final WindowBoundsProvider secondInstance = new WindowBoundsProvider();

    @Override
    public final WindowMetrics2 createPresenter(ContextWrapper contextWrapper, ScaleProvider scaleProvider) {
        // getCurrentWindowMetrics exists only from API 30, so both methods need API 30 or later.
        WindowManager systemService = contextWrapper.getSystemService(WindowManager.class);
        DisplayMetrics displayMetrics = contextWrapper.getResources().getDisplayMetrics();
        float f = displayMetrics.density;
        // The density comes from the context's resources, for example 2.0 on a 320 dpi screen, and
        // is stored alongside the bounds.
        return new WindowMetrics2(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), f);
    }

    @Override
    public final Rect getVisibleBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }
}
