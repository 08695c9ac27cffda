/*
 * Runnable that delivers one session callback for a SessionState, chosen by kind. Kind 0 removes
 * the session from two shared sets, finishes its close and reports onClosed. Any other kind
 * reports onSessionFinished. Both paths hand target to the callback.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class CaptureSessionCloseTask implements Runnable {
    public final byte kind;
    public final SessionState session;
    public final SessionState target;

    public CaptureSessionCloseTask(SessionState session, SessionState target, byte kind) {
        this.kind = kind;
        this.session = session;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionState session = this.session;
                SessionState target = this.target;
                SharedStateHolder2 holder = session.stateHolder;
                // Both removals happen while holding the lock on holder.secondary, and both finish
                // before finishClose runs.
                synchronized (holder.secondary) {
                    ((LinkedHashSet) holder.tertiary).remove(session);
                    ((LinkedHashSet) holder.quaternary).remove(session);
                }

                session.finishClose(target);
                // onClosed is reported only when a captureSession exists; otherwise a warning
                // naming the session is logged and no callback fires.
                if (session.captureSession != null) {
                    // A null callback throws NullPointerException here, before any callback method
                    // is called.
                    Objects.requireNonNull(session.callback);
                    session.callback.onClosed(target);
                } else {
                    ResourceHelper.logWarning("SyncCaptureSessionBase", "[" + session + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                }
                return;
            }
            default: {
                SessionState session = this.session;
                SessionState target = this.target;
                Objects.requireNonNull(session.callback);
                session.callback.onSessionFinished(target);
                return;
            }
        }
    }
}
