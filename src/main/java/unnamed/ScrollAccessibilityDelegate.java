/*
 * Supplies accessibility node info, events and scroll actions for scrolling views, with the
 * variant byte choosing which view type is assumed. Variant 0 treats the view as an HVScrollView
 * that scrolls on both axes. Variant 4, and any node-info variant outside 0 to 3, treats it as a
 * NestedScrollView. Variants 1 to 3 only adjust the node after the wrapped delegate fills it. Node
 * info offers forward or backward actions only while the view can move that way.
 * performAccessibilityAction pages by one viewport minus padding, clamped to the scroll range, and
 * runs only after the super call declines the action.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.rennovel.vlogger.android.view.HVScrollView;

public final class ScrollAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final byte variant;

    public ScrollAccessibilityDelegate(byte b) {
        this.variant = b;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        int variant = this.variant;
        // mOriginalDelegate is the wrapped platform delegate. Each branch calls it first with the
        // raw node, so the base fields are filled before this code adjusts them.
        View.AccessibilityDelegate originalDelegate = this.mOriginalDelegate;
        switch (variant) {
            case 0:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                HVScrollView hVScrollView = (HVScrollView) view;
                // Reporting the ScrollView class name lets accessibility services treat the view
                // as a standard scroll container.
                info.setClassName(ScrollView.class.getName());
                if (hVScrollView.isEnabled()) {
                    int rangeY = HVScrollView.getScrollRangeY(hVScrollView);
                    int rangeX = HVScrollView.getScrollRangeX(hVScrollView);
                    // The view is scrollable if either axis has range. Backward (8192) is offered
                    // when either offset is above 0, and forward (4096) when either offset is
                    // below its range. For example, rangeY 500, rangeX 0 and scrollY 0 give only
                    // forward.
                    if (rangeY > 0 || rangeX > 0) {
                        info.setScrollable(true);
                        if (hVScrollView.getScrollY() > 0 || hVScrollView.getScrollX() > 0) {
                            info.addAction(8192);
                        }
                        if (hVScrollView.getScrollY() < rangeY || hVScrollView.getScrollX() < rangeX) {
                            info.addAction(4096);
                        }
                    }
                }
                break;
            case 1:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                // Variants 1 and 3 run the same steps: the base fill, then i with null.
                info.i(null);
                break;
            case 2:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                // Forces the node to non-scrollable even if the base delegate marked it
                // scrollable.
                info.setScrollable(false);
                break;
            case 3:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                info.i(null);
                break;
            default:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.mInfo);
                // Reached by variant 4 and by every value other than 0 to 3. The cast requires the
                // view to be a NestedScrollView.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                info.setClassName(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            // The generic backward action and the directional scroll-up action are
                            // both added, so a service using either form can move up. Forward
                            // pairs with scroll-down in the same way.
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int variant = this.variant;
        // Stays false unless a branch finds a positive range, so a view with nothing to scroll
        // reports setScrollable(false).
        boolean scrollable = false;
        switch (variant) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                HVScrollView hVScrollView = (HVScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                int rangeY = HVScrollView.getScrollRangeY(hVScrollView);
                int rangeX = HVScrollView.getScrollRangeX(hVScrollView);
                if (rangeY > 0 || rangeX > 0) {
                    scrollable = true;
                }
                accessibilityEvent.setScrollable(scrollable);
                accessibilityEvent.setScrollX(hVScrollView.getScrollX());
                accessibilityEvent.setScrollY(hVScrollView.getScrollY());
                // Each axis reports its full range as the maximum, so a service can derive a
                // fraction: for example, scrollY 250 of range 500 is halfway.
                accessibilityEvent.setMaxScrollX(HVScrollView.getScrollRangeX(hVScrollView));
                accessibilityEvent.setMaxScrollY(HVScrollView.getScrollRangeY(hVScrollView));
                break;
            case 4:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                if (nestedScrollView.getScrollRange() > 0) {
                    scrollable = true;
                }
                accessibilityEvent.setScrollable(scrollable);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                // Max X is set to the current X offset rather than to a range, so the reported
                // current X and max X are always equal.
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        int variant = this.variant;
        boolean handled = false;
        switch (variant) {
            case 0:
                // Super gets the first chance at the action. The paging below runs only when super
                // returns false, and a true from super falls through to the final return true.
                if (!super.performAccessibilityAction(view, action, bundle)) {
                    HVScrollView hVScrollView = (HVScrollView) view;
                    if (!hVScrollView.isEnabled()) {
                        return handled;
                    }
                    switch (action) {
                        case 4096: {
                            // A page is the view size on that axis minus its padding. The forward
                            // target is the offset plus one page, clamped to the range. For
                            // example, height 1000, padding 50 and 50, scrollY 200 and rangeY 1500
                            // give min(1100, 1500) = 1100, so the view animates by 900.
                            int pageHeight = (hVScrollView.getHeight() - hVScrollView.getPaddingBottom()) - hVScrollView.getPaddingTop();
                            int pageWidth = (hVScrollView.getWidth() - hVScrollView.getPaddingRight()) - hVScrollView.getPaddingLeft();
                            int targetY = Math.min(hVScrollView.getScrollY() + pageHeight, HVScrollView.getScrollRangeY(hVScrollView));
                            int targetX = Math.min(hVScrollView.getScrollX() + pageWidth, HVScrollView.getScrollRangeX(hVScrollView));
                            // If neither axis would move, for example when both offsets already
                            // equal their ranges, the action returns false. Otherwise break leads
                            // to return true.
                            if (targetY != hVScrollView.getScrollY() || targetX != hVScrollView.getScrollX()) {
                                hVScrollView.animateScrollBy(targetX - hVScrollView.getScrollX(), targetY - hVScrollView.getScrollY());
                                break;
                            }
                            return handled;
                        }
                        case 8192: {
                            int pageHeight = (hVScrollView.getHeight() - hVScrollView.getPaddingBottom()) - hVScrollView.getPaddingTop();
                            int pageWidth = (hVScrollView.getWidth() - hVScrollView.getPaddingRight()) - hVScrollView.getPaddingLeft();
                            // The backward target clamps at 0 on each axis. For example, scrollY
                            // 300 with a page of 900 gives max(-600, 0) = 0, an animation of -300.
                            int targetY = Math.max(hVScrollView.getScrollY() - pageHeight, 0);
                            int targetX = Math.max(hVScrollView.getScrollX() - pageWidth, 0);
                            if (targetY != hVScrollView.getScrollY() || targetX != hVScrollView.getScrollX()) {
                                hVScrollView.animateScrollBy(targetX - hVScrollView.getScrollX(), targetY - hVScrollView.getScrollY());
                                break;
                            }
                            return handled;
                        }
                        default:
                            return handled;
                    }
                }
                break;
            case 4:
                if (!super.performAccessibilityAction(view, action, bundle)) {
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    if (!nestedScrollView.isEnabled()) {
                        return false;
                    }
                    // When the view has an identity matrix and part of it is on screen, the page
                    // height uses the visible rectangle. A view clipped by its parent then pages
                    // by what is actually shown.
                    int visibleHeight = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                        visibleHeight = rect.height();
                    }
                    // 4096 and the scroll-down id fall through to the downward code after this
                    // block, 8192 and the scroll-up id scroll up, and any other action returns
                    // false.
                    if (action != 4096) {
                        if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                            int targetUp = Math.max(nestedScrollView.getScrollY() - ((visibleHeight - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                            if (targetUp != nestedScrollView.getScrollY()) {
                                // The arguments passed to u are an X delta of 0 minus scrollX, a Y
                                // delta of target minus current, and true.
                                nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetUp - nestedScrollView.getScrollY(), true);
                                return true;
                            }
                            return false;
                        }
                        if (action != android.R.id.accessibilityActionScrollDown) {
                            return false;
                        }
                    }
                    // The downward target clamps to getScrollRange. For example, scrollY 100, page
                    // 800 and range 600 give 600, a delta of 500. A target equal to the current
                    // offset means the view is already at the end, so the method returns false.
                    int targetDown = Math.min(nestedScrollView.getScrollY() + ((visibleHeight - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
                    if (targetDown != nestedScrollView.getScrollY()) {
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetDown - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
                break;
            default:
                // Variants other than 0 and 4 hand the action to super and return its result.
                return super.performAccessibilityAction(view, action, bundle);
        }
        // Reached when super handled the action, or when a branch broke out after starting a
        // scroll animation.
        return true;
    }
}
