/*
 * A Runnable that binds one DRM event dispatcher to one listener and, when run, calls one of four
 * static EventDispatcher methods with both, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventDispatch
implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    /**
     * 0 selects b, 1 selects c and 2 selects a; any other value, including negatives, selects f.
     */
    public final byte kind;

    public DrmEventDispatch(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, byte kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        // Both fields are passed together to whichever static helper kind selects.
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        switch (this.kind) {
            case 0: {
                DrmSessionEventListener.EventDispatcher.b(eventDispatcher, drmSessionEventListener);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher.c(eventDispatcher, drmSessionEventListener);
                return;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher.a(eventDispatcher, drmSessionEventListener);
                return;
            }
            default: {
                DrmSessionEventListener.EventDispatcher.f(eventDispatcher, drmSessionEventListener);
                return;
            }
        }
    }
}
