/*
 * An exception type that passes its message to DuplicateNameException.
 */
package unnamed;

public final class MessageError extends DuplicateNameException {
    public MessageError(String message) {
        super(message);
    }
}
