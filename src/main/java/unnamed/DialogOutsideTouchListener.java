/*
 * Touch listener that checks whether a touch falls inside the window's content view, shifted by
 * the left and top of the window rectangle captured at construction. Touches inside are left
 * unconsumed. Touches outside are copied, possibly retyped, and handed to the dialog's own
 * onTouchEvent, whose result becomes the listener's result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final int leftOffset;
    public final int topOffset;
    public final Dialog dialog;

    public DialogOutsideTouchListener(Dialog dialog, Rect windowRect) {

        this.dialog = dialog;

        // The offsets are copied once, so later changes to the rectangle passed in are not seen.
        this.leftOffset = windowRect.left;
        this.topOffset = windowRect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);

        int left = contentView.getLeft() + leftOffset;
        int right = contentView.getWidth() + left;

        // Example: content top 40 with topOffset 24 and height 300 gives a vertical band from 64
        // to 364.
        int top = contentView.getTop() + topOffset;
        int bottom = contentView.getHeight() + top;

        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }

        // Touches outside the content are forwarded to the dialog, a lifted finger as an outside event.
        MotionEvent motionEventObtain = MotionEvent.obtain(event);
        // 1 and 4 are MotionEvent's ACTION_UP and ACTION_OUTSIDE codes; down and move events keep
        // their original action.
        if (event.getAction() == 1) {
            motionEventObtain.setAction(4);
        }
        v.performClick();

        return dialog.onTouchEvent(motionEventObtain);
    }
}
