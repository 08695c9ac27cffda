/*
 * Coroutine dispatcher that hands each task to the shared scheduler, and whose limitedParallelism
 * returns itself once the request reaches the pool maximum.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher
        extends BaseDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        SharedScheduler.INSTANCE.scheduler.dispatchTask(runnable, true, true);
    }

    @Override
    public final BaseDispatcher limitedParallelism(int n) {
        BeautyEditorUi.requirePositiveParallelism(n);
        // A request at or above maxPoolSize returns this dispatcher unchanged; for example, n
        // equal to maxPoolSize gets no limited view.
        if (n >= SchedulerLimits.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(n);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        // Differs from dispatch only in the last flag, false instead of true.
        SharedScheduler.INSTANCE.scheduler.dispatchTask(runnable, true, false);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
