/*
 * Abstract checked exception; subclasses pass their message up through this constructor.
 */
package unnamed;

/**
 * Exception that carries only a message (ErrorWithMessage).
 */
public abstract class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }
}
