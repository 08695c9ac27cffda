/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package unnamed;

public final class ErrorCodeException2 extends Exception {
    
    public final int errorCode;
    
    public ErrorCodeException2(final int errorCode, final String s) {
        super(s);
        this.errorCode = errorCode;
    }
}
