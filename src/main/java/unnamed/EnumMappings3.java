/*
 * Builds two switch lookup tables at class load: the first maps positions 0, 1 and 2 to case
 * labels 1, 2 and 3, and the second maps 0 and 1 to 1 and 2.
 */
package unnamed;

public abstract class EnumMappings3 {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table is sized from UnboxedEnums.values, and any slot left unassigned stays 0.
        int[] firstMapping = new int[UnboxedEnums.values(3).length];
        try {
            firstMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            firstMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            firstMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = firstMapping;
        int[] secondMapping = new int[UnboxedEnums.values(2).length];
        try {
            secondMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            secondMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = secondMapping;
    }
}
