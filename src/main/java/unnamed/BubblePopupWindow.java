/*
 * PopupWindow that holds a bubble layout, a handler and a dismiss task, and whose dismiss()
 * cancels that pending task before the window closes.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

public final class BubblePopupWindow extends PopupWindow {
    public BubbleLinearLayout bubbleLayout;
    public TaskRunnable dismissTask;
    public Handler handler;
    public int offset;

    @Override
    public final void dismiss() {
        // handler must be set before dismiss runs, or removeCallbacks throws NullPointerException;
        // removing the task first keeps it from firing after the window has closed.
        Handler handler2 = this.handler;
        handler2.removeCallbacks(this.dismissTask);
        super.dismiss();
    }

    public BubblePopupWindow(View view, int i, int i2) {
        super(view, i, i2);
    }
}
