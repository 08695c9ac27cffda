/*
 * Forwards a single result or error to a wrapped observer and then shuts down the executor. The
 * finally blocks make sure the shutdown happens even if the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterObserver extends TagDialogs {
    public final TagDialogs delegate;
    public final ThreadPoolExecutor executor;
    public ShutdownAfterObserver(
            TagDialogs delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onResult(AppStateHolder result) {
        try {
            delegate.onResult(result);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onError(Throwable error) {
        try {
            delegate.onError(error);
        } finally {
            executor.shutdown();
        }
    }
}
