/*
 * Supplies a LogMessage on demand through its single get method.
 */
package unnamed;

public interface ValueProvider5 {
    LogMessage get();
}
