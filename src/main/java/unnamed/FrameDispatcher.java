/*
 * Runs a ChoreographerDispatcher's frame callbacks, reached either as a Choreographer frame
 * callback or as a Runnable posted on host.handler. doFrame swaps callbacks with pendingCallbacks
 * under host.lock and runs the swapped list outside the lock. run drains pending work and
 * unregisters from the choreographer once no callbacks remain queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * 帧分发器。
 * 通过 Choreographer 监听并分发帧回调。
 */
public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {

    public final ChoreographerDispatcher host;

    public FrameDispatcher(ChoreographerDispatcher host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.dispatchPending();

        ChoreographerDispatcher host = this.host;
        synchronized (host.lock) {
            if (host.callbacks.isEmpty())
            {
                host.choreographer.removeFrameCallback(this);
                host.scheduled = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // A real frame arrived, so the posted Runnable copy of this work is cancelled.
        host.handler.removeCallbacks(this);
        host.dispatchPending();

        ChoreographerDispatcher host = this.host;
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (host.lock) {
            // If scheduled was already cleared, for example by run, nothing is dispatched.
            if (!host.scheduled) return;
            host.scheduled = false;
            callbacks = host.callbacks;
            host.callbacks = host.pendingCallbacks;
            host.pendingCallbacks = callbacks;
        }
        for (int i = 0, size = callbacks.size(); i < size; i++) {
            callbacks.get(i).doFrame(frameTimeNanos);
        }
        // After the swap this list is host.pendingCallbacks, so it is emptied for the next swap.
        callbacks.clear();
    }
}
