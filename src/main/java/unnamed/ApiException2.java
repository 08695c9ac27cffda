/*
 * Checked exception created from either a message text or a cause.
 */
package unnamed;

public final class ApiException2 extends Exception {
    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(Throwable ex) {
        super(ex);
    }
}
