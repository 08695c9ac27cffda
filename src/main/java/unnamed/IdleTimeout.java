package unnamed;

import android.os.SystemClock;

/**
 * Fires the timeout when phase 3 arrives more than 30 seconds after the last phase 4.
 */
public final class IdleTimeout extends TimeoutBase {
    public long lastTimestamp;

    @Override
    public final void onPhaseChanged(int phase) {
        // A lastTimestamp of 0 means no phase 4 has been seen, so an earlier phase 3 never fires.
        // Firing does not reset the timestamp.
        if (phase == 3 && lastTimestamp > 0) {
            long idle = SystemClock.uptimeMillis() - lastTimestamp;
            if (idle > 30_000) onTimeout();
        } else if (phase == 4) {
            lastTimestamp = SystemClock.uptimeMillis();
        }
    }

    public IdleTimeout(AppStateHolder r) { super(r); }
}
