/*
 * Helpers for resuming coroutines, reading a themed Compose color and fitting windows to system
 * insets. resumeCancellableWith takes one of three routes for a DispatchedContinuation: it hands
 * it to its dispatcher, queues it on the thread's unconfined event loop, or resumes it in place
 * and then drains queued work. Any other continuation is resumed directly. dispatchSafely and
 * isDispatchNeededSafely wrap dispatcher failures in DispatchException and rethrow it unchecked
 * through rethrow$.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeUtils10 {

    public static final LockedMarker UNDEFINED = new LockedMarker("UNDEFINED", (byte) 9);

    public static final LockedMarker REUSABLE_CLAIMED = new LockedMarker("REUSABLE_CLAIMED", (byte) 9);

    /**
     * Null-safe equality: two nulls are equal, a null first argument against a non-null second is
     * false, and otherwise obj.equals decides.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static final void resumeCancellableWith(Object obj, Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Dispatcher dispatcher = dispatched.dispatcher;
            Continuation delegate = dispatched.continuation;
            Throwable failure = Result.exceptionOrNull_impl(obj);
            Object state;
            // Only the dispatched and queued routes use this state, where a failure is wrapped in
            // CompletedWithError; the in-place route passes obj itself to resumeWith.
            if (failure == null) {
                state = obj;
            } else {
                state = new CompletedWithError(failure, false);
            }
            // state and resumeMode are written before dispatchSafely, so the continuation already
            // holds them when the dispatcher runs it.
            if (isDispatchNeededSafely(dispatcher, delegate.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatchSafely(dispatcher, delegate.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = EventLoopHolder.current();
            // A busy unconfined loop queues the continuation instead of resuming it in place
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // The use count goes up before resuming and comes down once on every exit: after
                // the catch when the resume or handleFatal succeeds, or inside the inner catch
                // before rethrowing when handleFatal itself throws.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) delegate.getContext().get(JobKey.INSTANCE);
                    // An inactive Job in the delegate's context turns any resume, even a
                    // successful one, into a failure carrying the job's cancellation cause.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(Result.constructor_impl(ResultKt.createFailure(job.cancellationCause())));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        Object oldValue = ThreadContextHelper.update(context, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldValue != ThreadContextHelper.NO_THREAD_ELEMENTS) {
                            undispatched = UndispatchedSupport.updateUndispatched(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(obj);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            // The restore sits in finally, so it also runs when resumeWith throws;
                            // it is skipped only when an undispatched coroutine's
                            // clearThreadContext returns false.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContextHelper.restore(context, oldValue);
                            }
                        }
                    }
                    // Runs continuations queued on this loop during the resume until
                    // processNextUnconfined reports none left.
                    while (eventLoop.processNextUnconfined()) {
                    }
                } catch (Throwable th) {
                    try {
                        dispatched.handleFatal(th);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(obj);
    }

    /**
     * Any throwable from dispatch is wrapped in a DispatchException carrying the dispatcher and
     * context. The outer catch then rethrows that exception unchanged through rethrow$, so no
     * checked exception has to be declared.
     */
    public static final void dispatchSafely(Dispatcher dispatcher, CoroutineContext coroutineContext, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(coroutineContext, runnable);
                return;
            } catch (Throwable th) {
                throw new DispatchException(th, dispatcher, coroutineContext);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final boolean isDispatchNeededSafely(Dispatcher dispatcher, CoroutineContext coroutineContext) {
        try {
            try {
                return dispatcher.isDispatchNeeded(coroutineContext);
            } catch (Throwable th) {
                throw new DispatchException(th, dispatcher, coroutineContext);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Consumes two composition locals, cast to Context and Resources, and resolves color resource
     * i against the Context's theme. The resulting ARGB int is converted into a packed long color.
     */
    public static final long resolveColor(int i, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c);
        Resources.Theme theme = context.getTheme();
        ThreadLocal typedValueCache = TypedValueCache.holder;
        return ColorKt.fromArgb(resources.getColor(i, theme));
    }

    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            WindowFitsCompat.applyApi35(window, z);
        } else if (i >= 30) {
            WindowFitsCompat.applyApi30(window, z);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // -1793 is the bitwise complement of 1792, so z true clears exactly the bits 256, 512
            // and 1024 that z false sets, and other visibility bits are kept. Example: visibility
            // 1792 becomes 0 for true and stays 1792 for false.
            decorView.setSystemUiVisibility(z ? systemUiVisibility & (-1793) : systemUiVisibility | 1792);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged whatever its type.
        // The RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
