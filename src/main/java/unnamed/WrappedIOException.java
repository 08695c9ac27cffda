/*
 * Wraps an IOException in an unchecked exception, keeping it both as the cause and as a typed
 * field.
 */
package unnamed;

import java.io.IOException;

/**
 * Carries an IOException through code that cannot throw checked exceptions; extractZipText
 * unwraps it and rethrows ioException.
 */
public final class WrappedIOException extends RuntimeException {
    /**
     * The same object that super receives as the cause.
     */
    public final IOException ioException;

    public WrappedIOException(IOException ioException) {
        super(ioException);
        this.ioException = ioException;
    }
}
