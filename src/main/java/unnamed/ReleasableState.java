/*
 * An abstract class rather than an interface, so subclasses cannot extend any other class.
 */
package unnamed;

/**
 * State that drops what it holds when released (SessionHolder2 clears its session).
 */
public abstract class ReleasableState {
    public abstract void release();
}
