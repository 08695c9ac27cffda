/*
 * A callback that takes one untyped argument and returns nothing.
 */
package unnamed;

public interface Consumer3 {
    void accept(Object obj);
}
