/*
 * Runs a function with a continuation by wrapping the function and this runner in an
 * ExclusiveRunBlock, then passes that block and the caller's continuation to d44.d and returns its
 * result unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ExclusiveRunner {
    public final AtomicReference currentJob = new AtomicReference<>(null);
    public final SuspendLock lock = new SuspendLock();

    public static Object runExclusive(
        ExclusiveRunner exclusiveRunner,
        Function1 function1,
        Continuation cont
    ) {
        RunPriority defaultMode = RunPriority.Default;
        // Throws NullPointerException at once if the runner is null.
        exclusiveRunner.getClass();
        return d44.d(
            new ExclusiveRunBlock(exclusiveRunner, function1, null),
            cont
        );
    }
}
