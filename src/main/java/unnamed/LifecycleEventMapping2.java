/*
 * Builds a table, indexed by lifecycle event ordinal, that turns ON_PAUSE, ON_STOP and ON_RESUME
 * into 1, 2 and 3 for switch statements; every other event stays 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping2 {
    // Switch table from lifecycle event ordinals to branch numbers.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each NoSuchFieldError from a missing constant is ignored, leaving that slot at 0.
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
