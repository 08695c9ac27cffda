/*
 * Ties an image request for a view target to a lifecycle and to the view's attach listener, whose
 * binding field holds one request at a time. start registers this object and the target as
 * lifecycle observers. It then replaces any earlier binding, after cancelling that binding's job
 * and removing its observers. restart does the same rebinding when the view is not attached to a
 * window and then throws CancellationException. onDestroy asks the attach listener to relaunch.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ViewTargetLifecycleObserver implements RequestLifecycleDelegate {

    public final ImageLoader imageLoader;

    public final ImageRequest2 request;

    public final AnimatedImageViewTarget target;

    public final LifecycleOwner lifecycle;

    public final CoroutineElement job;

    public ViewTargetLifecycleObserver(ImageLoader imageLoader, ImageRequest2 request, AnimatedImageViewTarget target, LifecycleOwner lifecycle, CoroutineElement job) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void restart() {
        final AnimatedImageViewTarget view = this.target;
        // An attached view needs nothing, so restart returns with the binding unchanged.
        if (view.view.isAttachedToWindow()) {
            return;
        }
        ViewAttachListener2 attachListener = BitmapUtils.getAttachListener(view.view);
        ViewTargetLifecycleObserver oldLifecycleObserver = attachListener.binding;
        if (oldLifecycleObserver != null) {
            // Detach the previous request bound to this view
            LifecycleOwner oldLifecycle = oldLifecycleObserver.lifecycle;
            oldLifecycleObserver.job.cancel(null);
            AnimatedImageViewTarget oldTarget = oldLifecycleObserver.target;
            if (oldTarget != null) {
                oldLifecycle.removeObserver(oldTarget);
            }
            oldLifecycle.removeObserver(oldLifecycleObserver);
        }
        // The binding is set before the throw, so the listener keeps this request even though the
        // current run is cancelled.
        attachListener.binding = this;
        final CancellationException ce = new CancellationException("'ViewTarget.view' must be attached to a window.");
        throw ce;
    }

    @Override
    public final void onDestroy(LifecycleOwner2 owner) {
        final AnimatedImageViewTarget view = this.target;
        ViewAttachListener2 attachListener = BitmapUtils.getAttachListener(view.view);
        attachListener.relaunch();
    }

    @Override
    public final void start() {
        final LifecycleOwner lifecycle = this.lifecycle;
        lifecycle.addObserver(this);
        final AnimatedImageViewTarget view = this.target;
        if (view != null) {
            // Removing before adding keeps the target registered once if it was already an
            // observer.
            lifecycle.removeObserver(view);
            lifecycle.addObserver(view);
        }
        ViewAttachListener2 attachListener = BitmapUtils.getAttachListener(view.view);
        ViewTargetLifecycleObserver oldLifecycleObserver = attachListener.binding;
        if (oldLifecycleObserver != null) {
            // Detach the previous request bound to this view
            LifecycleOwner oldLifecycle = oldLifecycleObserver.lifecycle;
            oldLifecycleObserver.job.cancel(null);
            AnimatedImageViewTarget oldTarget = oldLifecycleObserver.target;
            if (oldTarget != null) {
                oldLifecycle.removeObserver(oldTarget);
            }
            oldLifecycle.removeObserver(oldLifecycleObserver);
        }
        // This request is bound last, after the old request's job is cancelled and its observers
        // are removed.
        attachListener.binding = this;
    }
}
