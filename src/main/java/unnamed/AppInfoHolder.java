package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * Holds an application's info together with an index and two flags.
 */
public final class AppInfoHolder {
    /**
     * Until assigned, appInfo is null, both flags are false and index is 0.
     */
    public ApplicationInfo appInfo;
    public boolean isSystem;
    public boolean isEnabled;
    public int index;
}
