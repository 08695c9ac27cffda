/*
 * Plain holder pairing an Android Context with a Settings2 instance, both fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 {

    public final Context context;

    public final Settings2 settings;

    public ContextHolder3(Context context, Settings2 dependency) {
        this.context = context;
        this.settings = dependency;
    }
}
