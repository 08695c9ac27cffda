/*
 * Checked exception that carries a message together with the underlying cause.
 */
package unnamed;

public final class ModelException extends Exception {
    public ModelException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
