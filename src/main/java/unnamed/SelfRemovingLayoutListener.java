/*
 * Defers binding a view holder until its container is attached. On each layout change it checks
 * whether the container has a parent. The first time it does, the listener unregisters itself and
 * binds pendingAction through the presenter.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class SelfRemovingLayoutListener implements View.OnLayoutChangeListener {

    public final SimpleViewHolder pendingAction;
    public final ViewHolderPresenter presenter;
    public final FrameLayout container;

    public SelfRemovingLayoutListener(
            ViewHolderPresenter presenter, FrameLayout container, SimpleViewHolder pendingAction) {
        this.presenter = presenter;
        this.container = container;
        this.pendingAction = pendingAction;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layouts while the container is detached are ignored. Removing the listener before
        // binding stops the bind from repeating on later layouts.
        if (container.getParent() != null) {
            container.removeOnLayoutChangeListener(this);
            presenter.bind(pendingAction);
        }
    }
}
