/*
 * Runs coroutine blocks on the main looper. dispatchYield appends each block to a queue and, when
 * no drain is pending, posts frameDispatcher to the Handler and may also register it as a
 * Choreographer frame callback. drainQueue empties the queue, running each block outside the lock,
 * and clears handlerPosted only after it sees the queue empty. The two flags and the queue are
 * shared with dispatchYield and are only changed while lock is held.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

public final class ChoreographerDispatcher extends Dispatcher2 {
    public static final Lazy lazyProvider = LazyKt.lazy(PositionProviders.defaultProvider);
    public static final DefaultCompanion companion = new DefaultCompanion((byte) 0);
    public boolean handlerPosted;
    public boolean frameCallbackPosted;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final ArrayDeque queue;
    public ArrayList pendingList;
    public ArrayList readyList;
    public final FrameDispatcher frameDispatcher;
    public final FrameAwaiter frameAwaiter;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        lock = new Object();
        queue = new ArrayDeque();
        ArrayList dirtyTags = new ArrayList();
        this.pendingList = dirtyTags;
        ArrayList readyList = new ArrayList();
        this.readyList = readyList;
        frameDispatcher = new FrameDispatcher(this);
        frameAwaiter = new FrameAwaiter(choreographer, this);
    }

    /**
     * Takes one block at a time under the lock and runs it after releasing the lock, so other
     * threads can keep adding blocks while a block runs.
     */
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                runnable = (Runnable) this.queue.removeFirstOrNull();
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    runnable = (Runnable) this.queue.removeFirstOrNull();
                }
            }
            // The emptiness check and the clearing of handlerPosted happen in one lock hold. A
            // block added after the inner loop is either seen here, which starts another pass, or
            // finds handlerPosted false and posts a new drain.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.handlerPosted = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.queue.addLast(block);
            // Only the first block after a drain posts frameDispatcher; later blocks join the
            // queue that the pending post will drain.
            if (!this.handlerPosted) {
                this.handlerPosted = true;
                this.handler.post(this.frameDispatcher);
                // The flag is set before posting, so the frame callback is registered only while
                // frameCallbackPosted is false.
                if (!this.frameCallbackPosted) {
                    this.frameCallbackPosted = true;
                    this.choreographer.postFrameCallback(this.frameDispatcher);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
