/*
 * Runnable that calls one of two static DashMediaSource methods on a stored source, chosen by a
 * mode byte.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final byte mode;
    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource dashMediaSource, byte mode) {
        this.mode = mode;
        this.source = dashMediaSource;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        DashMediaSource dashMediaSource = this.source;
        // Mode 0 calls b; any other mode value calls a.
        switch (mode) {
            case 0:
                DashMediaSource.b(dashMediaSource);
                return;
            default:
                DashMediaSource.a(dashMediaSource);
                return;
        }
    }
}
