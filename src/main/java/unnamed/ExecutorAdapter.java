/*
 * Adapts either a player or a Choreographer to the Executor interface, choosing between them by
 * the kind byte fixed at construction.
 */
package unnamed;

import android.view.Choreographer;

import com.google.android.exoplayer2.SimpleBasePlayer;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final byte kind;
    public final Object target;

    public ExecutorAdapter(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kind 0 passes the runnable to the player's static Q helper. Any other kind wraps it in a
     * FrameCallbackRunner and posts it to the Choreographer for its next frame.
     */
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.Q((SimpleBasePlayer) this.target, runnable);
                return;
            default:
                ((Choreographer) this.target).postFrameCallback(new FrameCallbackRunner(runnable));
                return;
        }
    }
}
