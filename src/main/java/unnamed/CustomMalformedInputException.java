/*
 * A MalformedInputException that carries a caller-supplied message, returned by getMessage. The
 * input length passed to super is zero.
 */
package unnamed;

import java.nio.charset.MalformedInputException;

public final class CustomMalformedInputException extends MalformedInputException {
    public final String message;

    public CustomMalformedInputException(String message) {
        super(0);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
