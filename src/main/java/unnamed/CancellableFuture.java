package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final TaskHandle task;

    public CancellableFuture(TaskHandle handle) {
        this.task = handle;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
