/*
 * ScheduledTask due at the given nano time. Running it runs the wrapped task, and its toString
 * adds the task to the parent's description.
 */
package unnamed;

public final class DelayedRunnable extends ScheduledTask {
    public final Runnable task;

    public DelayedRunnable(Runnable task, long nanoTime) {
        super(nanoTime);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
