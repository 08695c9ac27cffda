/*
 * Table for switches over ClipMode, indexed by enum ordinal.
 */
package unnamed;

public abstract class ClipModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots 2 and 3 get labels 1 and 2, and every other slot stays 0. The NoSuchFieldError
        // guards cover a ClipMode compiled separately without that constant.
        int[] mapping = new int[ClipMode.values().length];
        try {
            ClipMode mode = ClipMode.Clip;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ClipMode mode = ClipMode.Clip;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
