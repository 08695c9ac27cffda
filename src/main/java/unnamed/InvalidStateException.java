/*
 * An exception that only passes its message to the NamedBaseParent constructor.
 */
package unnamed;

public final class InvalidStateException extends NamedBaseParent {
    public InvalidStateException(String str) {
        super(str);
    }
}
