/*
 * Exposes a job's outcome as a loader. load reads a finished result at once, while loadSuspend
 * waits for it inside a coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiCall extends JobHandle implements SuspendableLoader {
    @Override // unnamed.SuspendableLoader
    public final Object load() {
        Object result = getResult();
        // A SessionStateProvider result means the job is still running, so load fails instead of
        // returning a value.
        if (result instanceof SessionStateProvider) {
            StateErrors.fail("This job has not completed yet");
            return null;
        }
        // A CompletedState carries a cause, which is rethrown unchanged.
        if (result instanceof CompletedState) {
            throw sneakyThrow(((CompletedState) result).cause);
        }
        return PackagingTemplateFlow.unwrapResult(result);
    }

    @Override // unnamed.SuspendableLoader
    public final Object loadSuspend(Continuation continuation) {
        Object objAwaitInternal = awaitInternal(continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return objAwaitInternal;
    }

    public ApiCall(boolean z) {
        super(z);
    }

    // Rethrows the stored cause without declaring its checked type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
