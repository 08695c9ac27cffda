/*
 * One shared Handler on the main looper, created at class initialization.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
