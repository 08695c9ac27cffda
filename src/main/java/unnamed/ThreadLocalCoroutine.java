/*
 * Manages thread-context state around resuming a wrapped continuation. The constructor adds
 * ThreadContextKey to the context if it is absent. Unless the continuation's interceptor is a
 * Dispatcher2, it computes a state with updateMdcState, reverts it at once and saves the
 * context-state pair in a ThreadLocal; restoreThreadContext later replays that pair and empties
 * the slot. afterResume replays first, then applies the delegate's context around resumeWith and
 * reverts it afterwards.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalCoroutine extends DelegatingCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public ThreadLocalCoroutine(Continuation uCont, CoroutineContext context) {
        super(uCont, context.get(ThreadContextKey.INSTANCE) == null ? context.plus(ThreadContextKey.INSTANCE) : context);
        this.contextHolder = new ThreadLocal();
        if (!(uCont.getContext().get(ContinuationInterceptor.Key_2) instanceof Dispatcher2)) {
            Object updateMdcState = MdcContextHelper.updateMdcState(context, null);
            MdcContextHelper.restoreMdcState(context, updateMdcState);
            saveThreadContext(context, updateMdcState);
        }
    }

    public final boolean cleanUpThreadContext() {
        // Returns false only when a pair had been saved and has since been cleared by
        // restoreThreadContext, telling the caller not to revert again; the slot is emptied either
        // way.
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    @Override
    public final void onCancellation() {
        restoreThreadContext();
    }

    @Override
    public final void afterResume(Object result) {
        ThreadLocalCoroutine continuation;
        restoreThreadContext();
        Object result2 = ResultWrapper.wrapResult(result);
        Continuation continuation2 = this.delegate;
        CoroutineContext context = continuation2.getContext();
        Object updateMdcState2 = MdcContextHelper.updateMdcState(context, null);
        // When the delegate context has thread elements, setUndispatchedResult may return a
        // ThreadLocalCoroutine whose cleanUpThreadContext later decides whether this call reverts
        // the state itself.
        if (updateMdcState2 != MdcContextHelper.noThreadElements) {
            continuation = CoroutineContexts.setUndispatchedResult(continuation2, context, updateMdcState2);
        } else {
            continuation = null;
        }
        try {
            continuation2.resumeWith(result2);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // The same revert rule holds when resumeWith throws, and the revert happens before the
            // throwable is rethrown.
            if (continuation == null || continuation.cleanUpThreadContext()) {
                MdcContextHelper.restoreMdcState(context, updateMdcState2);
            }
            throw e;
        }
        if (continuation != null && !continuation.cleanUpThreadContext()) {
            return;
        }
        MdcContextHelper.restoreMdcState(context, updateMdcState2);
    }

    public final void restoreThreadContext() {
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.contextHolder.get();
            if (pair != null) {
                MdcContextHelper.restoreMdcState((CoroutineContext) pair.component1(), pair.component2());
            }
            this.contextHolder.remove();
        }
    }

    public final void saveThreadContext(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(TuplesKt.to(coroutineContext, obj));
    }
}
