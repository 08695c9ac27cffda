/*
 * Ties a coroutine job to a lifecycle. start registers this object as an observer, onDestroy
 * cancels the job, and onStop unregisters it again. runSuspend waits until the lifecycle reaches
 * the started state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LifecycleCoroutineObserver implements LifecycleBinding, LifecycleObserver {
    public final LifecycleHost lifecycle;
    public final ExceptionFilterContext job;

    public LifecycleCoroutineObserver(LifecycleHost lifecycle, ExceptionFilterContext exceptionFilterContext) {
        this.lifecycle = lifecycle;
        this.job = exceptionFilterContext;
    }

    @Override
    public final void onStop() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final Object runSuspend(ContinuationFrame continuation) {
        Object awaitStarted = LifecycleAwaiter.awaitStarted(this.lifecycle, continuation);
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // result means the wait has finished, and Unit is returned.
        return awaitStarted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? awaitStarted : Unit.INSTANCE;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.job.cancel(null);
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
    }
}
