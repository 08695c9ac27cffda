/*
 * A static helper that throws IllegalStateException with the given message and never returns
 * normally.
 */
package unnamed;

public abstract class ErrorUtils {
    public static final void fail(final String message) {
        throw new IllegalStateException(message);
    }
}
