/*
 * A FlowCollector that fails on the first emitted value by throwing the Throwable it was built
 * with, checked or not, through the generic rethrow helper. The emitted value itself is ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FailureContinuation implements FlowCollector {
    public final Throwable error;

    public FailureContinuation(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw rethrow(this.error);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
