/*
 * Abstract checked exception; each subclass hands its message to Exception through this
 * constructor.
 */
package unnamed;

/**
 * Exception base that keeps only the message it is given (InvalidStateException).
 */
public abstract class NamedBaseParent extends Exception {

    public NamedBaseParent(String message) {
        super(message);
    }
}
