/*
 * Wraps a Call. cancel, execute, v and request go straight to the delegate, and clone wraps
 * delegate.clone() with the same executor. enqueue gives the delegate a PageLoader built from this
 * wrapper and the caller's callback.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class ExecutorCall implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final Response execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public final boolean v() {
        return this.delegate.v();
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }

    @Override
    public final void enqueue(Callback callback) {
        // The caller's callback never reaches the delegate directly, only inside the PageLoader.
        this.delegate.enqueue(new PageLoader(this, false, callback, (byte) 15));
    }
}
