/*
 * Declares a single copy operation whose result is an untyped Object.
 */
package unnamed;

public interface Copyable {
    public abstract Object copy();
}
