/*
 * Builds a lookup table with one entry per TrimMode constant, which a switch over TrimMode reads
 * to pick its branch.
 */
package unnamed;

public abstract class TrimModeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps trim mode ordinals to switch indexes.
    static {
        int[] mapping = new int[TrimMode.values().length];
        // Each NoSuchFieldError catch lets the table finish building when a referenced constant is
        // absent at run time, leaving that entry 0; entries past index 2 also stay 0.
        try {
            TrimMode mode = TrimMode.QUICK_TRIM;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrimMode mode = TrimMode.QUICK_TRIM;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TrimMode mode = TrimMode.QUICK_TRIM;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
