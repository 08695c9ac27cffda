/*
 * Holds a zero constant and obtains this class's logger when loaded.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LogUtils.class.getName());
    }
}
