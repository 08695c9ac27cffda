/*
 * Maps each Lifecycle.Event ordinal to a switch label from 1 to 7, so code can switch on
 * mapping[event.ordinal()].
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the runtime enum, so the slot of any event not assigned below
        // stays 0.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each catch lets loading continue if that constant is absent at runtime, leaving its
        // label unset.
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
