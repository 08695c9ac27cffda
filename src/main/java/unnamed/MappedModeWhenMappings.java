/*
 * Builds the lookup that a switch over MappedMode uses: ordinal 0 selects label 1, ordinal 1
 * selects label 2, and any other ordinal gets 0.
 */
package unnamed;

public abstract class MappedModeWhenMappings {
    // Switch table from MappedMode ordinals to case labels.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[MappedMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
