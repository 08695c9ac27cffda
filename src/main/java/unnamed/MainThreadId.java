/*
 * Caches the Android main looper thread's id at class load, or -1 when that lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
    public static final long MAIN_THREAD_ID;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            id = -1L;
        }

        MAIN_THREAD_ID = id;
    }
}
