/*
 * Final MessageException subtype that only passes its message to the parent constructor.
 */
package unnamed;

public final class ErrorWithMessage extends MessageException {
    public ErrorWithMessage(String message) {
        super(message);
    }
}
