/*
 * A BaseException subtype with constructors for a message, a cause, or both, each passed straight
 * to the parent.
 */
package unnamed;

public final class WrappedException extends BaseException {
    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
