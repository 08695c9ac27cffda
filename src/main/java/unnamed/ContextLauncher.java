/*
 * Declares start, given a Context and an argument string, and destroy.
 */
package unnamed;

import android.content.Context;

public interface ContextLauncher {
    void destroy();

    void start(Context context, String argument);
}
