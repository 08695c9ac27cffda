/*
 * Declares a single cancel method, with no arguments and no result, for implementers to supply.
 */
package unnamed;

public interface Cancellable2 {
    void cancel();
}
