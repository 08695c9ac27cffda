/*
 * Scroll listener for a list popup. When touch scrolling starts, it cancels any posted run of the
 * popup's runnable r on view v and then runs that runnable at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class ListPopupScrollListener implements AbsListView.OnScrollListener {
    public final androidx.appcompat.widget.i popup;

    public ListPopupScrollListener(androidx.appcompat.widget.i listPopupWindow) {
        this.popup = listPopupWindow;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        androidx.appcompat.widget.i listPopup = this.popup;
        TaggedRunnable runnable = listPopup.r;
        PopupWindow popupWindow = listPopup.z;
        // Touch scrolling: re-run the resize task unless input method mode forbids it
        if (scrollState != 1 || popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
            return;
        }
        // Removing the posted callback first keeps the runnable from running a second time later.
        listPopup.v.removeCallbacks(runnable);
        runnable.run();
    }
}
