/*
 * Supplies a new TaskExecutor built with kind 1 on each getExecutor call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutorProvider extends ExecutorFactory {
    @Override
    public final Executor getExecutor() {
        return new TaskExecutor((byte) 1);
    }
}
