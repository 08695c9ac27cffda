/*
 * Acts once, on the first window attach: it unregisters itself and requests insets for the view
 * through WindowInsetsHelper; detaching does nothing.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing the listener first keeps later reattachments from requesting insets again.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap viewMap = ViewCompat2.viewMap;
        WindowInsetsHelper.requestInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
