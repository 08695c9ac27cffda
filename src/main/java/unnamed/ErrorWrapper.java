/*
 * A BaseError subclass that hands its value and message to the superclass constructor.
 */
package unnamed;

public final class ErrorWrapper extends BaseError {
    public ErrorWrapper(String value, String message) {
        super(value, message);
    }
}
