/*
 * Contract with one method, clear(), which takes no arguments and returns nothing.
 */
package unnamed;

public interface Clearable2 {
    void clear();
}
