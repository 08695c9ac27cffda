/*
 * Converts between two integer focus-direction codings and moves Android view focus in a given
 * direction. toFocusDirection and toFocusDirectionValue are inverse mappings. requestFocusCompat
 * takes an already converted direction and tries strategies in turn, depending on the view's kind
 * and its current focus state. relativeRect locates a view's focused rectangle relative to another
 * view, using two static scratch buffers shared by every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class FocusSearchHelper {

    /**
     * These scratch buffers are reused by every relativeRect call, which overwrites them, so their
     * contents only mean something during that call.
     */
    public static final Rect focusedRect = new Rect();

    public static final int[] locationInWindow = new int[2];

    // Focused rect of view, expressed in the coordinates of other.
    public static final FloatRect relativeRect(View view, View other) {
        int[] location = locationInWindow;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        other.getLocationInWindow(location);
        int otherX = location[0];
        // Example: view at window position (100, 50), other at (40, 20), focused rect (0, 0, 10,
        // 10) gives the rect (60, 30, 70, 40).
        float offsetY = viewY - location[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        float left = (float) (viewX - otherX) + rect.left;
        float top = rect.top + offsetY;
        return new FloatRect(left, top, rect.width() + left, offsetY + rect.top + rect.height());
    }

    /**
     * Tries these in order: a plain requestFocus when direction is null; a directional request for
     * a non-group view; true at once if the group itself is focused; the group's own request if it
     * is focusable with no focused descendant; the Compose view's own handling; a FocusFinder
     * search from previouslyFocusedRect, falling back to the group; and finally a search from the
     * focused descendant, falling back to the view.
     */
    public static final boolean requestFocusCompat(View view, Integer direction, Rect previouslyFocusedRect) {
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        ViewGroup group = (ViewGroup) view;
        if (group.isFocused()) {
            return true;
        }
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        if (view instanceof AndroidComposeView) {
            return ((AndroidComposeView) view).requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        if (previouslyFocusedRect != null) {
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, previouslyFocusedRect, direction);
            if (next != null) {
                return next.requestFocus(direction.intValue(), previouslyFocusedRect);
            }
            return group.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // Without a rect, the search starts from the currently focused descendant, or from null
        // when nothing inside has focus.
        View focused = group.hasFocus() ? group.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(group, focused, direction);
        if (next != null) {
            return next.requestFocus(direction.intValue());
        }
        return view.requestFocus(direction.intValue());
    }

    /**
     * Maps 1, 2, 3, 4, 5, 6 to 2, 1, 17, 66, 33, 130 respectively, so 5 gives 33; any other input
     * returns null.
     */
    public static final Integer toFocusDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }

    /**
     * Inverse of toFocusDirection: 2, 1, 17, 66, 33 and 130 map back to 1, 2, 3, 4, 5 and 6
     * wrapped in FocusDirection, so 130 gives FocusDirection(6); other values return null.
     */
    public static final FocusDirection toFocusDirectionValue(int i) {
        FocusDirection direction;
        if (i == 1) {
            direction = new FocusDirection(2);
        } else if (i == 2) {
            direction = new FocusDirection(1);
        } else if (i == 17) {
            direction = new FocusDirection(3);
        } else {
            if (i != 33) {
                if (i == 66) {
                    return new FocusDirection(4);
                }
                if (i != 130) {
                    return null;
                }
                return new FocusDirection(6);
            }
            direction = new FocusDirection(5);
        }
        return direction;
    }
}
