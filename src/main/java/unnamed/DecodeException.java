/*
 * Checked exception carrying a message, optionally with an underlying cause.
 */
package unnamed;

public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
