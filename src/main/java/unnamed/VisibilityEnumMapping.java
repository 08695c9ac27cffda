/*
 * Builds an int table sized to VisibilityState's constants, with slot 0 set to 1 and the other
 * slots left at 0; a NoSuchFieldError leaves slot 0 at 0.
 */
package unnamed;

/** Switch mapping over {@link VisibilityState} ordinals. */
public abstract class VisibilityEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VisibilityState.values().length];
        try {
            VisibilityState hidden = VisibilityState.Hidden;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
