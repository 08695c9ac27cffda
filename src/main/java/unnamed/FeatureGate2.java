/*
 * Defines named feature gates that add themselves to a shared static set when constructed. Each
 * gate checks its name against the enabled set held in ve1.a. On eng and userdebug builds it also
 * accepts the name with a ":dev" suffix.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureGate2 {
    /**
     * Gates are added here and never removed, so this set holds every gate constructed so far.
     */
    public static final HashSet instances = new HashSet();
    public final String key;
    public final String name;

    public FeatureGate2(String key, String name) {
        this.key = key;
        this.name = name;
        instances.add(this);
    }

    public boolean isAllowed() {
        HashSet hashSet = ve1.a;
        String featureName = this.name;
        if (hashSet.contains(featureName)) {
            return true;
        }
        // Engineering and userdebug builds also accept the ":dev" variant of the name.
        String buildType = Build.TYPE;
        if (!"eng".equals(buildType) && !"userdebug".equals(buildType)) return false;
        return hashSet.contains(featureName.concat(":dev"));
    }

    public boolean isTiramisuOrLater() {
        // API level 33 is Android 13, Tiramisu.
        return Build.VERSION.SDK_INT >= 33;
    }
}
