/*
 * Base coroutine dispatcher that registers itself under ContinuationInterceptor.Key and wraps each
 * intercepted continuation in a DispatchedContinuation. It sends runnables to
 * ComposeUtils10.dispatchSafely and sends yields to IoDispatcher2. The base class reports that
 * dispatching is needed unless the instance is an ImmediateDispatcher. limitedParallelism wraps
 * this dispatcher in a LimitedDispatcher for the given count. releaseInterceptedContinuation
 * reverses interceptContinuation: it waits until the wrapper's slot is no longer REUSABLE_CLAIMED
 * and then detaches any Continuation2 found in that slot.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class Dispatcher2 extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final KeyHolder Key = new KeyHolder(ContinuationInterceptor.Key, new ByteSwitchFunction((byte) 14));

    public Dispatcher2() {
        // Registering under ContinuationInterceptor.Key is what allows the default get and
        // minusKey implementations to find and remove this element.
        super(ContinuationInterceptor.Key);
    }

    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        ComposeUtils10.dispatchSafely(this, coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return !(this instanceof ImmediateDispatcher);
    }

    public Dispatcher2 limitedParallelism(int i) {
        // The count is validated before any LimitedDispatcher is created around this dispatcher.
        BeautyEditorUi.requirePositiveParallelism(i);
        return new LimitedDispatcher(this, i);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContinuationInterceptor.DefaultImpls.get(this, key);
    }

    @Override
    public final Continuation interceptContinuation(Continuation continuation) {
        return new DispatchedContinuation(this, continuation);
    }

    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        IoDispatcher2.INSTANCE.dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation continuation) {
        continuation.getClass();
        // The cast assumes that the only continuations released here are those made by
        // interceptContinuation; any other continuation throws ClassCastException.
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
        dispatchedContinuation.getClass();
        Unsafe unsafe;
        long offset;
        // Spin while another thread holds the reusable continuation.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = DispatchedContinuation.h;
        } while (unsafe.getObjectVolatile(dispatchedContinuation, offset) == ComposeUtils10.REUSABLE_CLAIMED);
        // The slot is read again after the spin. Only a Continuation2 found there has detachChild
        // called on it, and any other value is left as is.
        Object objectVolatile = unsafe.getObjectVolatile(dispatchedContinuation, offset);
        Continuation2 continuation2;
        if (objectVolatile instanceof Continuation2) {
            continuation2 = (Continuation2) objectVolatile;
        } else {
            continuation2 = null;
        }
        if (continuation2 != null) {
            continuation2.detachChild();
        }
    }

    @Override
    public String toString() {
        // Produces the simple class name, an '@', and the identity text from
        // AvatarTranslateUi.identityHex, so each instance of a subclass prints distinctly.
        return new StringBuilder(getClass().getSimpleName()).append('@').append(AvatarTranslateUi.identityHex(this)).toString();
    }
}
