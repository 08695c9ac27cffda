/*
 * Closeable listener type that reports its state as a LogLevel and takes a LogRecord through
 * setStateListener.
 */
package unnamed;

import java.io.Closeable;
import java.util.EventListener;

public interface StateSource2 extends Closeable, EventListener {

    LogLevel getState();

    void setStateListener(LogRecord record);
}
