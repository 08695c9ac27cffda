/*
 * A contract for work that a caller can stop with one cancel call.
 */
package unnamed;

public interface Cancellable {
    public abstract void cancel();
}
