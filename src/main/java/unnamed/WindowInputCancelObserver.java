/*
 * Reacts to lifecycle events of one HostActivity, with the kind byte fixed at construction
 * choosing the behaviour.
 */
package unnamed;

import android.view.View;
import android.view.Window;

// Kind 0 cancels pending input events once the activity stops; other kinds forward the event to the activity.
public final class WindowInputCancelObserver implements EventObserver {
    public final byte kind;
    public final HostActivity owner;

    public WindowInputCancelObserver(HostActivity owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        HostActivity self = this.owner;
        switch (this.kind) {
            case 0: {
                // Kind 0 acts only on ON_STOP, and its return keeps every event from reaching
                // handleLifecycleEvent.
                if (event == LifecycleEvent.ON_STOP) {
                    Window window0 = self.getWindow();
                    // The window and its decor view may both be absent. peekDecorView, unlike
                    // getDecorView, never creates the view.
                    if (window0 != null) {
                        View decorView = window0.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
        }

        HostActivity.handleLifecycleEvent(self, source, event);
    }
}
