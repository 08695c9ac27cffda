/*
 * Builds a coroutine from a two-argument function, unintercepted, with this object as both
 * receiver and completion. The coroutine does not run until onStart hands the stored continuation
 * to Closer.startCancellable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher extends DeferredImpl {
    public final Continuation continuation;

    public CoroutineLauncher(CoroutineContext coroutineContext, Function2 function2) {
        super(coroutineContext, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(function2, this, this);
    }

    @Override
    public final void onStart() {
        Closer.startCancellable(this.continuation, this);
    }
}
