/*
 * Builds a lookup table, sized to the number of CountMode constants, that turns a slot index into
 * a switch branch number.
 */
package unnamed;

public abstract class CountModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CountMode.values().length];
        try {
            CountMode mode = CountMode.Times;
            // Slot 1 maps to branch 1 and slot 0 to branch 2, and every other slot stays 0.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CountMode mode = CountMode.Times;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
