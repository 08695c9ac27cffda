/*
 * Ties a task to a lifecycle, and the observer registers itself when it is constructed. It starts
 * a task through the starter on ON_START and cancels it on ON_STOP. On ON_DESTROY or an explicit
 * cancel(), it detaches from the lifecycle, removes itself from the holder's jobs, then cancels
 * and clears the task.
 */
package unnamed;

public final class LifecycleTaskObserver implements EventObserver, Cancellable {
    public final Disposable2 starter;
    public final LifecycleHost lifecycle;
    public final CancellableJobHolder registry;
    public ActiveTask pendingTask;

    public LifecycleTaskObserver(Disposable2 starter, LifecycleHost lifecycle, CancellableJobHolder registry) {
        registry.getClass();
        this.starter = starter;
        this.lifecycle = lifecycle;
        this.registry = registry;
        lifecycle.addObserver(this);
    }

    @Override
    public final void cancel() {
        lifecycle.removeObserver(this);
        CancellableJobHolder holder = this.registry;
        holder.getClass();
        holder.jobs.remove(this);
        ActiveTask task = this.pendingTask;
        if (task != null) {
            task.cancel();
        }
        this.pendingTask = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            // Each ON_START replaces pendingTask with a new registration.
            this.pendingTask = this.starter.register(this.registry);
            return;
        }
        if (event == LifecycleEvent.ON_STOP) {
            ActiveTask task = this.pendingTask;
            if (task != null) {
                // ON_STOP cancels the task but keeps the reference, which the next ON_START
                // overwrites.
                task.cancel();
                return;
            }
            return;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }
}
