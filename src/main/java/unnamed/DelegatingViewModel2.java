/*
 * A view model that implements PlatformBridge by forwarding every call to one AvatarVideoExporter2
 * it creates in its constructor. Before forwarding, several methods call getClass() on their
 * Context or url argument, so a null there throws NullPointerException before the delegate is
 * reached. onTaskUpdate first passes status, stage and message to Registry.requireArguments. When
 * the view model is cleared, onCleared runs the parent cleanup and then destroys the delegate, so
 * the delegate's lifetime ends with the view model's.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class DelegatingViewModel2 extends CloseableViewModel implements PlatformBridge {
    public final PlatformBridge delegate;

    public DelegatingViewModel2() {
        super();
        // The delegate field is final and set only here, so all flows returned by the getters come
        // from this one instance.
        delegate = new AvatarVideoExporter2();
    }

    @Override
    public final void onTaskUpdate(int code, String status, String stage, String code2, String message) {
        // code and code2 are not passed to this call; only the other three arguments go through
        // it.
        Registry.requireArguments(status, stage, message);
        delegate.onTaskUpdate(code, status, stage, code2, message);
    }

    @Override
    public final void bindService(Context context, ResultShortcutEntry callback) {
        context.getClass();
        delegate.bindService(context, callback);
    }

    @Override
    public final void launchTarget(Context context, String url, boolean flag) {
        context.getClass();
        url.getClass();
        delegate.launchTarget(context, url, flag);
    }

    @Override
    public final py5 getStateFlow() {
        return delegate.getStateFlow();
    }

    @Override
    public final void destroy() {
        delegate.destroy();
    }

    @Override
    public final DialogHost getSession() {
        return delegate.getSession();
    }

    @Override
    public final py5 getProgressFlow() {
        return delegate.getProgressFlow();
    }

    @Override
    public final py5 getErrorFlow() {
        return delegate.getErrorFlow();
    }

    @Override
    public final py5 getReadyFlow() {
        return delegate.getReadyFlow();
    }

    @Override
    public final py5 getTimerFlow() {
        return delegate.getTimerFlow();
    }

    @Override
    public final void release() {
        delegate.release();
    }

    @Override
    public final py5 getResultFlow() {
        return delegate.getResultFlow();
    }

    @Override
    public final py5 getLoadingFlow() {
        return delegate.getLoadingFlow();
    }

    @Override
    public final Object fetchConfig(Continuation continuation) {
        return delegate.fetchConfig(continuation);
    }

    @Override
    public final void onCleared() {
        // Parent cleanup runs first, and then the same delegate.destroy() that destroy() calls.
        super.onCleared();
        delegate.destroy();
    }

    @Override
    public final py5 getEventFlow() {
        return delegate.getEventFlow();
    }

    @Override
    public final void startSession(Context context) {
        context.getClass();
        delegate.startSession(context);
    }

    @Override
    public final void stopSession(Context context) {
        context.getClass();
        delegate.stopSession(context);
    }
}
