/*
 * Adapts the platform ScrollFeedbackProvider to the ScrollFeedback interface. One provider is
 * created for the given NestedScrollView, and each scroll-limit and scroll-progress call is
 * forwarded to it with the same arguments.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollFeedback {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackWrapper(NestedScrollView view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int deltaX, int deltaY, int inputDeviceId, boolean isPrimary) {
        this.provider.onScrollLimit(deltaX, deltaY, inputDeviceId, isPrimary);
    }

    @Override
    public final void onScrollProgress(int deltaX, int deltaY, int inputDeviceId, int source) {
        this.provider.onScrollProgress(deltaX, deltaY, inputDeviceId, source);
    }
}
