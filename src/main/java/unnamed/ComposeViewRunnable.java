/*
 * Runnable bound to an AndroidComposeView whose kind byte picks one of two jobs: kind 0 drains the
 * view's queued Function0 tasks inside a trace section, and any other kind handles the hover event
 * stored on the view.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class ComposeViewRunnable implements Runnable {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewRunnable(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AndroidComposeView view = this.view;
        switch (kind) {
            case 0:
                ArrayDeque pendingTasks = view.h;
                Class cls = AndroidComposeView.X1;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Emptiness is checked on every pass, so tasks queued by a running task also
                    // run; removeLast takes the newest task first.
                    while (!pendingTasks.isEmpty()) {
                        ((Function0) pendingTasks.removeLast()).invoke();
                    }
                    Unit unit = Unit.INSTANCE;
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                view.P1 = false;
                MotionEvent lastMoveEvent = view.H1;
                int action = lastMoveEvent.getActionMasked();
                // 10 is MotionEvent's hover-exit action; any other stored action is reported as an
                // error and not dispatched.
                if (action == 10) {
                    view.K(lastMoveEvent);
                    return;
                } else {
                    Logger3.reportError("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }

        }
    }
}
