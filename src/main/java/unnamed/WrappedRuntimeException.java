/*
 * Unchecked exception that carries the given Throwable as its cause, with the message taken from
 * the cause's toString.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable th) {
        super(th);
    }
}
