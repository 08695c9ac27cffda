/*
 * Unchecked exception built from a message and an optional cause.
 */
package unnamed;

public final class ResponseException extends RuntimeException {
    public ResponseException(String str) {
        super(str);
    }

    public ResponseException(String str, Throwable th) {
        super(str, th);
    }
}
