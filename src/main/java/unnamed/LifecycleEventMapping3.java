/*
 * Maps each Lifecycle.Event to a fixed case number from 1 to 7, indexed by the event's ordinal, so
 * switches on events do not depend on the enum's ordinal order.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping3 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the runtime enum, so any event without an entry below keeps the value 0.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // If a constant is absent from the runtime enum, the NoSuchFieldError is swallowed and
            // only that slot stays 0; ON_STOP, for example, maps to 2 whatever its ordinal.
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
