/*
 * Unchecked exception wrapping an IOException, kept both as cause and in a public field.
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionWrapper extends RuntimeException {

    public final IOException ioException;

    public IOExceptionWrapper(IOException ioException) {
        super(ioException);
        this.ioException = ioException;
    }
}
