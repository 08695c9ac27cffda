/*
 * An immutable pair of strings; subclasses set both once, through the constructor.
 */
package unnamed;

/**
 * An error value with its message (ErrorWrapper passes both straight through).
 */
public abstract class BaseError {
    public final String value;
    public final String message;

    public BaseError(String value, String message) {
        this.value = value;
        this.message = message;
    }
}
