/*
 * Unchecked Android runtime exception that only carries a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class RuntimeWrapperException extends AndroidRuntimeException {
    public RuntimeWrapperException(String message) {
        super(message);
    }
}
