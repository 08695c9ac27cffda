/*
 * Declares one method that builds a WindowMetrics2 from a ContextWrapper and a ScaleProvider.
 */
package unnamed;

import android.content.ContextWrapper;

public interface PresenterFactory {
    WindowMetrics2 createPresenter(ContextWrapper contextWrapper, ScaleProvider scaleProvider);
}
