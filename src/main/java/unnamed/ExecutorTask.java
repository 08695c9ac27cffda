/*
 * Pairs a Runnable with the Executor it should run on; the constructor takes the runnable before
 * the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorTask(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
