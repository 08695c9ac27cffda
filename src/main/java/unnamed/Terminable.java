/*
 * Single-method interface for objects that can be told to terminate.
 */
package unnamed;

public interface Terminable {
    void terminate();
}
