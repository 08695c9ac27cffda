/*
 * Callable that runs its task's compute() and returns the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final byte mode;
    public final CallableTask task;

    public TaskCallable(CallableTask task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final Object call() {
        // Every mode, including any value outside 0 to 2, ends in the same task.compute() call, so
        // mode does not change what is returned.
        switch (this.mode) {
            case 0:
                return this.task.compute();
            case 1:
                return this.task.compute();
            case 2:
                return this.task.compute();
            default:
                return this.task.compute();
        }
    }
}
