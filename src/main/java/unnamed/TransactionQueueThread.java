/*
 * Worker thread that takes g2e items from queue one at a time, runs each item's work against its
 * database, and posts the result or failure to a Handler from g2e.e. The loop exits only on an
 * interrupt seen while stopped is true, or on a failure whose item has no c. An item taken while
 * stopped is true is dropped without running.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Lazy;

public final class TransactionQueueThread extends Thread {
    public boolean stopped;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>();

    public TransactionQueueThread() {
        super("DBFlow Transaction Queue");
    }

    @Override
    public final void run() {
        Looper.prepare();
        // 10 is Android's background thread priority.
        android.os.Process.setThreadPriority(10);
        while (true) {
            g2e transaction;
            try {
                transaction = (g2e)this.queue.take();
            }
            catch (final InterruptedException ex) {
                synchronized (this) {
                    if (this.stopped) {
                        // Pending items are discarded on shutdown.
                        synchronized (this.queue) {
                            this.queue.clear();
                        }
                        return;
                    }
                    // An interrupt without stopped set just goes back to waiting.
                    continue;
                }
            }
            if (!this.stopped) {
                try {
                    final f94 database = transaction.b;
                    final jy6 work = transaction.a;
                    final h61 wrapper = database.j();
                    Object result;
                    try {
                        // c(), then n(), then f(); d() sits in finally so it runs even if the work
                        // throws, in which case f() is skipped.
                        wrapper.c();
                        result = work.n(wrapper);
                        wrapper.f();
                    }
                    finally {
                        wrapper.d();
                    }
                    // Only items with d set get a success post, which carries result.
                    if (transaction.d != null) {
                        final Lazy handlerLazy = g2e.e;
                        ((Handler)handlerLazy.getValue()).post(new TaskRunnable3(transaction, result, (byte)1));
                    }
                }
                catch (final Throwable t) {
                    SalesAnchorTutorialKt.logWithLevelDefault(null, 5, 6, null, t);
                    if (transaction.c != null) {
                        final Lazy handlerLazy = g2e.e;
                        ((Handler)handlerLazy.getValue()).post(new TaskRunnable3(transaction, t, (byte)2));
                        // With c set, the failure is posted and the loop continues; without it,
                        // the error is reported and the thread exits, leaving later items untaken.
                        continue;
                    }
                    DuplicateKeyReporter.report("An exception occurred while executing a transaction", t);
                    return;
                }
            }
        }
    }
}
