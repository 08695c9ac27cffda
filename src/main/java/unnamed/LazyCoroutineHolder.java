/*
 * Keeps at most one SharedStateHolder job, built from scope and the action in actionProvider, and
 * drives it from the callbacks. execute replaces a live job and completes its payload, added
 * events are forwarded to the payload, removal swaps in a fresh job, and onStart cancels the
 * current one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyCoroutineHolder extends CancellableJobHolder {
    public final JobScope scope;
    public final MutableValue actionProvider;
    public SharedStateHolder job;

    public LazyCoroutineHolder(boolean immediate, JobScope scope, MutableValue actionProvider) {
        super(immediate);
        this.scope = scope;
        this.actionProvider = actionProvider;
    }

    @Override
    public final void execute() {
        SharedStateHolder job = this.job;
        // Only a live job is canceled and dropped. The action is read from actionProvider whenever
        // a job is created, so a changed action takes effect with the next job.
        if (job != null && !job.canceled) {
            job.cancel();
            job = null;
            this.job = null;
        }
        if (job == null) {
            Function2 action = (Function2) this.actionProvider.getValue();
            SharedStateHolder newJob = new SharedStateHolder(this.scope, false, action);
            this.job = newJob;
            job = newJob;
        }
        ((CompletionSignal) job.payload).complete(null);
    }

    @Override
    public final void onChildAdded(BackGestureEvent event) {
        SharedStateHolder job = this.job;
        if (job != null) {
            ((CompletionSignal) job.payload).accept(event);
        }
    }

    @Override
    public final void onChildRemoved(BackGestureEvent event) {
        SharedStateHolder job = this.job;
        if (job != null) {
            job.cancel();
        }
        // The replacement is created with true and the current action, even when no job existed
        // before.
        this.job = new SharedStateHolder(this.scope, true,
            (Function2) this.actionProvider.getValue());
    }

    @Override
    public final void onStart() {
        SharedStateHolder job = this.job;
        if (job != null) {
            job.cancel();
        }
    }
}
