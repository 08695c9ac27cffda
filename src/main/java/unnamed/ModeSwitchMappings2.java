/*
 * Builds a lookup table sized to the ViewMode constants for switching on ViewMode: entry 2 holds 1
 * and every other entry 0.
 */
package unnamed;

public abstract class ModeSwitchMappings2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] array = new int[ViewMode.values().length];
        try {
            ViewMode mode = ViewMode.Preview;
            array[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = array;
    }
}
