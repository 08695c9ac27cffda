/*
 * Exposes a zero default and the platform tap timeout, both read once when the class is
 * initialized.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigDefaults {
    public static final int defaultValue;
    public static final long tapTimeout;

    static {
        defaultValue = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
