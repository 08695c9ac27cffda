/*
 * Serializable log message exposing the formatted text, its format, parameters and throwable.
 */
package unnamed;

import java.io.Serializable;

public interface LogMessage extends Serializable {
    String getFormattedMessage();

    String getFormat();

    Object[] getParameters();

    Throwable getThrowable();
}
