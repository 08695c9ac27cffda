/*
 * Reacts to window insets and menu events for an androidx.appcompat.app.c object, reading and
 * writing that object's fields directly. On each insets pass it sets the margins of delegate.v
 * from the insets resolved against delegate.A. It then creates or resizes a top strip view
 * delegate.C, sets that view's colour and visibility, and passes the insets on. The top inset is
 * set to 0 when the strip is shown and delegate.H is false. When a root menu opens, the window
 * callback is notified; when a menu closes, the panel in delegate.L that holds its root menu is
 * handed to delegate.r and delegate.t.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class DecorInsetsListener implements WindowInsetsListener, ChecklistCallback {

    /**
     * Every piece of state this listener reads or changes lives on this object; the listener keeps
     * none of its own.
     */
    public final androidx.appcompat.app.c delegate;

    public DecorInsetsListener(androidx.appcompat.app.c delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.WindowInsetsListener
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets) {
        // Kept so the end of the method can tell whether the top inset changed and a new insets
        // object is needed.
        final int originalTop = windowInsets.getTop();
        androidx.appcompat.app.c delegate = this.delegate;
        Context context = delegate.k;
        int newTop = windowInsets.getTop();
        View actionModeView = delegate.v;
        // 8 is View.GONE, and the 0 used for visibility below is View.VISIBLE.
        int hiddenVisibility = 8;
        boolean showStatusGuard;
        // Only margin layout params can take the inset margins. A null delegate.v or any other
        // params type leaves the strip to be hidden at the end.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.v.getLayoutParams();
            boolean paramsChanged = true;
            if (delegate.v.isShown()) {
                // p1 and q1 are made together on first use and reused on later passes, so one null
                // check covers both.
                if (delegate.p1 == null) {
                    delegate.p1 = new Rect();
                    delegate.q1 = new Rect();
                }
                Rect insetsRect = delegate.p1;
                Rect localRect = delegate.q1;
                // The rect starts from the raw insets, which the call below may rewrite in place.
                insetsRect.set(windowInsets.getLeft(), windowInsets.getTop(), windowInsets.getRight(), windowInsets.getBottom());
                // Resolve the insets against the sub-decor before sizing the status guard
                ViewGroup subDecor = delegate.A;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29Helper.computeSystemWindowInsets(subDecor, insetsRect, localRect);
                } else {
                    // The reflective lookup runs at most once. The flag is set before the lookup,
                    // so a failed lookup is not retried and the method stays null.
                    if (!FitSystemWindowsHelper.methodInitialized) {
                        FitSystemWindowsHelper.methodInitialized = true;
                        try {
                            FitSystemWindowsHelper.computeFitSystemWindowsMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitSystemWindowsHelper.computeFitSystemWindowsMethod.isAccessible()) {
                                FitSystemWindowsHelper.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitSystemWindowsHelper.computeFitSystemWindowsMethod;
                    // With no method found, insetsRect keeps the raw insets. An invoke failure is
                    // only logged.
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup rootView = delegate.A;
                WeakHashMap viewMap = ViewInsetsHelper.viewMap;
                // The left and right root insets become the strip's side margins; with no root
                // insets, both are 0.
                WindowInsetsData rootInsets = RootInsetsReader.getRootWindowInsets(rootView);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                // paramsChanged decides whether setLayoutParams runs below, so margins that
                // already match cause no new layout request.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    paramsChanged = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    paramsChanged = true;
                }
                // The strip is created only once, when a positive top first appears. Width -1 is
                // MATCH_PARENT, the height is the new top margin, and gravity 51 is TOP (48) |
                // LEFT (3). It starts GONE and is appended as the last child of delegate.A (index
                // -1).
                if (top > 0 && delegate.C == null) {
                    delegate.C = new View(context);
                    delegate.C.setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    delegate.A.addView(delegate.C, -1, params);
                } else {
                    // Otherwise an existing strip is resized to the current top margin and root
                    // side insets, but only when one of the three differs. For example, a top
                    // falling from 63 to 0 sets its height to 0.
                    View existingGuard = delegate.C;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.C.setLayoutParams(guardParams);
                        }
                    }
                }
                View currentGuard = delegate.C;
                // The strip counts as shown whenever it exists, even if its height is now 0.
                showStatusGuard = currentGuard != null;
                // The colour is chosen only while the strip is not yet visible, so it is not
                // recomputed on every pass while shown.
                if (showStatusGuard && currentGuard.getVisibility() != 0) {
                    View guard = delegate.C;
                    // Light status bar icons need the light guard colour
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                            : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // With the strip shown and delegate.H false, the top inset passed on is consumed
                // to 0.
                if (!delegate.H && showStatusGuard) {
                    newTop = 0;
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                showStatusGuard = false;
            } else {
                showStatusGuard = false;
                paramsChanged = false;
            }
            if (paramsChanged) {
                delegate.v.setLayoutParams(layoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View statusGuard = delegate.C;
        // Visibility is applied once here for every branch, so the strip is hidden whenever
        // delegate.v is null, has no margin params or is not shown.
        if (statusGuard != null) {
            statusGuard.setVisibility(showStatusGuard ? 0 : hiddenVisibility);
        }
        // For example, a top of 63 consumed to 0 yields new insets (left, 0, right, bottom); an
        // unchanged top passes the original object on.
        return ViewInsetsHelper.applyWindowInsets(view, originalTop != newTop
                ? windowInsets.replaceInsets(windowInsets.getLeft(), newTop, windowInsets.getRight(), windowInsets.getBottom())
                : windowInsets);
    }

    @Override // unnamed.ChecklistCallback
    public boolean ControllerMenu(MenuBuilderRef framedrawable) {
        // Only the root menu is reported, and only while delegate.F is set. Feature id 108 goes to
        // onMenuOpened unless delegate.Q is set. The method returns true in every case.
        if (framedrawable == framedrawable.getRootMenu() && this.delegate.F) {
            Window.Callback window_decor = this.delegate.l.getCallback();
            if (window_decor != null && !this.delegate.Q) {
                window_decor.onMenuOpened(108, framedrawable);
            }
        }
        return true;
    }

    @Override // unnamed.ChecklistCallback
    public void setChecked(MenuBuilderRef framedrawable, boolean allMenusAreClosing) {
        // A sub-menu is replaced by its root, because panels are matched against the root menu.
        final MenuBuilderRef initViews = framedrawable.getRootMenu();
        final boolean isSubMenu = initViews != framedrawable;
        if (isSubMenu) {
            framedrawable = initViews;
        }
        LayoutState panel = null;
        LayoutState[] panels = this.delegate.L;
        // A null panel array counts as empty. The first panel whose menu is the root wins, and
        // with no match nothing further happens.
        final int panelCount = panels != null ? panels.length : 0;
        for (int i = 0; i < panelCount; i++) {
            final LayoutState candidate = panels[i];
            if (candidate != null && candidate.menu == framedrawable) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            // For a sub-menu, delegate.r gets the panel's feature id and the root menu, then
            // delegate.t is called with true whatever allMenusAreClosing is. For a root menu, the
            // flag is passed through unchanged.
            if (isSubMenu) {
                this.delegate.r(panel.featureId, panel, initViews);
                this.delegate.t(panel, true);
            } else {
                this.delegate.t(panel, allMenusAreClosing);
            }
        }
    }
}
