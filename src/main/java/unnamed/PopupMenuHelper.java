/*
 * Builds and shows a menu popup anchored to a view. getPopup creates the popup once and caches it,
 * choosing a cascading or standard implementation by screen size and copying anchor, callback,
 * icon flag and gravity into it at that moment. dismiss drops the cache, so the next show builds a
 * new popup, and then notifies dismissListener. showAt can turn a point into offsets and an
 * epicenter before showing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.R$dimen;

public class PopupMenuHelper {
    public final Context context;
    public final boolean showOverflow;
    public final MenuBuilderRef menuBuilder;
    public final int defStyleAttr;
    public View anchorView;
    public ChecklistCallback presenterCallback;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPopup popup;
    /**
     * Gravity.START by default. It is read only when a popup is created and when showAt checks for
     * right alignment.
     */
    public int gravity = 8388611;
    public boolean forceShowIcon;
    public final DismissListenerAdapter internalDismissListener = new DismissListenerAdapter(this);

    public PopupMenuHelper(Context context, MenuBuilderRef menuBuilder, View anchorView, boolean showOverflow, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.menuBuilder = menuBuilder;
        this.anchorView = anchorView;
        this.showOverflow = showOverflow;
        this.defStyleAttr = defStyleAttr;
    }

    public final MenuPopup getPopup() {
        MenuPopup popup = this.popup;
        if (popup == null) {
            Context ctx = this.context;

            Point point1 = new Point();
            ((WindowManager) ctx.getSystemService("window")).getDefaultDisplay().getRealSize(point1);
            // The cascading popup is used when the smaller side of the real display size is at
            // least the abc_cascading_menus_min_smallest_width dimension in pixels; on a 1080×2400
            // display that side is 1080.
            if (Math.min(point1.x, point1.y) >= ctx.getResources().getDimensionPixelSize(R$dimen.abc_cascading_menus_min_smallest_width)) {
                popup = new CascadingMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.showOverflow);
            } else {
                popup = new StandardMenuPopup(this.context, this.menuBuilder, this.anchorView, this.defStyleAttr, this.showOverflow);
            }
            // The cascading popup gets the menu only through addMenu, because its constructor does
            // not take menuBuilder.
            popup.addMenu(this.menuBuilder);
            popup.setOnDismissListener(this.internalDismissListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.presenterCallback);
            popup.setForceShowIcon(this.forceShowIcon);
            popup.setGravity(this.gravity);
            // Later changes to presenterCallback, forceShowIcon or gravity do not reach this
            // cached popup until dismiss clears it.
            this.popup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        ListPopupMenu menuHelper = this.popup;
        return menuHelper != null && menuHelper.isShowing();
    }

    public void dismiss() {
        // Clearing the popup first means isShowing then reports false and getPopup builds a new
        // one on the next show.
        this.popup = null;
        PopupWindow.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean forceShowIcon) {
        MenuPopup menuPopup = this.getPopup();
        // The fourth argument is passed to setShowTitle, not stored in the forceShowIcon field.
        menuPopup.setShowTitle(forceShowIcon);
        if (useOffsets) {
            // When the horizontal part of the resolved gravity is RIGHT (5), x is moved left by
            // the anchor width before it becomes the offset.
            if ((Gravity.getAbsoluteGravity(this.gravity, anchorView.getLayoutDirection()) & 7) == 5) {
                x -= anchorView.getWidth();
            }
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);

            // Half of 48dp in pixels. At density 2.0 this gives 48, so the epicenter is a 96-pixel
            // square centered on (x, y).
            int sz = (int) (context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            menuPopup.epicenterBounds = new Rect(x - sz, y - sz, x + sz, y + sz);
        }

        menuPopup.show();
    }
}
