/*
 * IllegalArgumentException subclass with message-only, message-and-cause and cause-only
 * constructors, so handlers catching IllegalArgumentException also catch it.
 */
package unnamed;

public final class ValidationException extends IllegalArgumentException {
    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ValidationException(Throwable throwable) {
        super(throwable);
    }
}
