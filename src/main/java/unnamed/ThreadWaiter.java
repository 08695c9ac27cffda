package unnamed;

public final class ThreadWaiter {

    /**
     * SENTINEL holds no thread and is one shared instance.
     */
    public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);

    public volatile Thread thread;

    public volatile ThreadWaiter next;

    // Creates a waiter without registering the current thread.
    public ThreadWaiter(int i) {
    }

    public ThreadWaiter() {
        // Binds the waiter to the thread that constructs it.
        PendingResult.atomicHelper.setThread(this, Thread.currentThread());
    }
}
