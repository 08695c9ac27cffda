/*
 * Static pass-throughs to android.os.Trace.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceHelper {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int i, String str) {
        // The arguments are swapped: the value comes first here but second in Trace.setCounter.
        Trace.setCounter(str, i);
    }
}
