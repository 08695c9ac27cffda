/*
 * Switch table for PreviewMode built at class load, indexed by ordinal: ordinal 3 maps to case 1,
 * 1 to 2, 2 to 3 and 0 to 4. A NoSuchFieldError leaves its entry at 0. The enum needs at least
 * four constants for index 3 to fit.
 */
package unnamed;

public abstract class PreviewModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[PreviewMode.values().length];
        try {
            PreviewMode mode = PreviewMode.Preview;
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PreviewMode mode = PreviewMode.Preview;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PreviewMode mode = PreviewMode.Preview;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PreviewMode mode = PreviewMode.Preview;
            ordinals[0] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = ordinals;
    }
}
