/*
 * Holds a coroutine job's result and lets callers read it either directly or by suspending. load
 * inspects the current state. A state that is still a SessionStateProvider counts as not finished
 * and is reported through illegalState. A CompletedState rethrows its stored cause, and any other
 * state is unwrapped into the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class DeferredImpl extends CoroutineBase implements SuspendableLoader {
    @Override
    public final Object load() {
        Object state = getState();
        if (!(state instanceof SessionStateProvider)) {
            if (state instanceof CompletedState) {
                // sneakyThrow raises the cause itself, so the outer throw is never reached and
                // only marks the branch as ending here.
                throw sneakyThrow(((CompletedState) state).cause);
            }
            return PackagingTemplateFlow.unwrapResult(state);
        }
        Logger3.illegalState("This job has not completed yet");
        return null;
    }

    public DeferredImpl(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }

    @Override // unnamed.SuspendableLoader
    public final Object loadSuspend(Continuation continuation) {
        Object result = awaitInternal(continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
