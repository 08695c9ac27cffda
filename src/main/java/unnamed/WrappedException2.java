/*
 * Unchecked exception that carries a message together with the cause it wraps.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {
    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }
}
