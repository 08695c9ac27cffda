/*
 * Holds a lookup table sized to the number of FocusStatus constants, with slots 0 to 2 set to 1 to
 * 3; a NoSuchFieldError in any step is swallowed, leaving that slot at 0.
 */
package unnamed;

public abstract class FocusStatusWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FocusStatus.values().length];
        try {
            FocusStatus status = FocusStatus.Focused;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FocusStatus status = FocusStatus.Focused;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FocusStatus status = FocusStatus.Focused;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
