/*
 * EventLoopBase whose getThread always returns the Thread supplied to its constructor.
 */
package unnamed;

public final class ThreadWrapper extends EventLoopBase {

    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override public final Thread getThread() {
        return this.thread;
    }
}
