/*
 * Reads display density and window bounds from WindowManager.getCurrentWindowMetrics.
 * createPresenter packs the bounds and density into a WindowMetrics2. appInstance and
 * uiContextInstance are two separate shared instances that behave the same.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements ScaleProvider, PresenterFactory {
    public static final WindowMetricsProvider appInstance = new WindowMetricsProvider();
    public static final WindowMetricsProvider uiContextInstance = new WindowMetricsProvider();

    @Override
    public float getScale(ContextWrapper wrapper) {
        // WindowMetrics.getDensity exists only from API 34, and Context.isUiContext only from API
        // 31, so both methods need API 34 or newer.
        return wrapper.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetrics2 createPresenter(ContextWrapper wrapper, ScaleProvider scaleProvider) {
        Object service;
        // For a context that is not a UI context, the WindowManager is taken from the application
        // context instead.
        if (wrapper.isUiContext()) {
            service = wrapper.getSystemService(WindowManager.class);
        } else {
            service = wrapper.getApplicationContext().getSystemService(WindowManager.class);
        }
        WindowManager wm = (WindowManager) service;

        return new WindowMetrics2(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), wm.getCurrentWindowMetrics().getDensity());
    }
}
