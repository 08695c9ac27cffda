/*
 * Checked IOException subtype with a message and an optional cause, caught by any IOException
 * handler.
 */
package unnamed;

import java.io.IOException;

public class ProcessingException2 extends IOException {
    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2(String message, Throwable cause) {
        super(message, cause);
    }
}
