/*
 * Checked exception carrying a required ErrorSource reason and message. getMessage returns the
 * stored message, getCause is always null, and null arguments throw NullPointerException.
 */
package unnamed;

public final class ShareFailureException extends Exception {
    public final ErrorSource reason;
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final Throwable getCause() {
        return null;
    }

    public ShareFailureException(ErrorSource reason, String message) {
        super(message, null);
        reason.getClass();
        message.getClass();
        this.reason = reason;
        this.message = message;
    }
}
