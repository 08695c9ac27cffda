/*
 * Enum with a single constant, APPEND, and a private constructor.
 */
package unnamed;

public enum QueuePolicy {
    APPEND;

    private QueuePolicy() {
    }
}
