/*
 * Task base: subclasses must implement execute, while onStart is an optional hook that does
 * nothing unless overridden.
 */
package unnamed;

public abstract class AbstractTask {
    public abstract void execute();

    public void onStart() {
    }
}
