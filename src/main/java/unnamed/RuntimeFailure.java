/*
 * Unchecked exception carrying a message, a cause or both; the int-taking constructors build the
 * same exception as their shorter counterparts.
 */
package unnamed;

public class RuntimeFailure extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while it stays unchanged.
     */
    private static final long serialVersionUID = 6366395965071580537L;

    public RuntimeFailure(String message) {
        super(message);
    }

    public RuntimeFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public RuntimeFailure(Throwable cause) {
        super(cause);
    }

    public RuntimeFailure(String message, int flags) {
        super(message);
    }

    public RuntimeFailure(String message, Throwable cause, int flags) {
        super(message, cause);
    }
}
