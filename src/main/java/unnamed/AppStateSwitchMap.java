/*
 * Builds a lookup table once, when the class loads, that turns a Lifecycle.State ordinal into a
 * case number for a switch.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

/**
 * Maps Lifecycle.State ordinals to dense case numbers for switches: ordinals 2, 3, 4, 0, 1 become
 * cases 1 to 5. Any unset slot stays 0.
 */
public abstract class AppStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count, so every ordinal indexes inside the array.
        int[] mapping = new int[Lifecycle.State.values().length];
        // Each assignment sits in its own try, so one NoSuchFieldError cannot stop the assignments
        // after it.
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
