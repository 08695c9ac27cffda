/*
 * Class-load side effects only: sets DEFAULT_ID to 0, reads Interpolators2.linearInterpolator and
 * builds a main-looper Handler using ErrorMessageHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainThreadHandler {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        LinearInterpolator linear = Interpolators2.linearInterpolator;

        // The main-looper handler is created but not kept
        new Handler(Looper.getMainLooper(), new ErrorMessageHandler());
    }
}
