/*
 * Signals, with a fixed message, a protocol message tag whose wire type is invalid.
 */
package unnamed;

public final class InvalidWireTypeException extends ProcessingException2 {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
