/*
 * IllegalStateException that keeps its message in a field and returns that field from getMessage.
 */
package unnamed;

public final class MessageIllegalStateException extends IllegalStateException {
    public final String message;

    public MessageIllegalStateException(final String s) {
        super(s);
        this.message = s;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
