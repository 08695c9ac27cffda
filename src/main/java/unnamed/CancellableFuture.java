/*
 * Ties a CompletableFuture to a Retrofit Call: cancel(true) also cancels the call, while
 * cancel(false) only cancels the future.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import retrofit2.Call;

public final class CancellableFuture extends CompletableFuture {
    public final Call task;

    public CancellableFuture(Call handle) {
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
