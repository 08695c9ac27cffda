/*
 * Maps ordinals 0 and 1 of the values from UnboxedEnums.values(2) to switch cases 1 and 2; all
 * other entries stay 0.
 */
package unnamed;

public abstract class SwitchMappings5 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UnboxedEnums.values(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
