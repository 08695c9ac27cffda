/*
 * Bridges task completion to the completer. The success, failure and cancel callbacks mark it
 * directly on the calling thread, while onResult with an OptionalValue wraps this forwarder and
 * the result in a DispatchRunnable and hands it to the executor. The kind byte only picks the tag
 * given to that runnable: 11 for kind 0 and 17 for any other kind.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorResultForwarder implements TaskListener, SuccessCallback, FailureCallback, CancelListener {
    public final byte kind;
    public final Executor executor;
    public final OptionalValue completer;

    public ExecutorResultForwarder(Executor executor, Object delegate, OptionalValue completer, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.completer = completer;
    }

    @Override
    public void onResult(Object value) {
        completer.markSucceeded(value);
    }

    @Override
    public void onFailure(Exception error) {
        completer.markFailed(error);
    }

    @Override
    public void onCancelled() {
        completer.markCancelled();
    }

    @Override
    public final void onResult(OptionalValue result) {
        switch (kind) {
            case 0:
                DispatchRunnable runnable = new DispatchRunnable(this, false, result, (byte) 11);
                executor.execute(runnable);
                return;
            default:
                DispatchRunnable runnable2 = new DispatchRunnable(this, false, result, (byte) 17);
                executor.execute(runnable2);
        }
    }
}
