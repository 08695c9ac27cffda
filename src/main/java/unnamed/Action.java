/*
 * A single callback with no arguments and no result, run for its side effect.
 */
package unnamed;

public interface Action {
    void perform();
}
