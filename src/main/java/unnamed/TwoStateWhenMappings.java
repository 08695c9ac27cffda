/*
 * Builds a two-slot switch table that swaps the order: ordinal 1 maps to case 1 and ordinal 0 maps
 * to case 2.
 */
package unnamed;

public abstract class TwoStateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UnboxedEnums.values(2).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
