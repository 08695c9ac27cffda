/*
 * Error subclass carrying a message and a cause; as an Error it is unchecked and needs no throws
 * clause.
 */
package unnamed;

public final class WrappedError extends Error {
    public WrappedError(String str, Throwable th) {
        super(str, th);
    }
}
