/*
 * Builds a table from StyleCategory ordinal to switch label once, at class load: Template gets 1,
 * Basic 2, Font 3, and any other constant 0.
 */
package unnamed;

public abstract class FontTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StyleCategory.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is caught so the table
        // still loads with that slot left at 0.
        try {
            mapping[StyleCategory.Template.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StyleCategory.Basic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StyleCategory.Font.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
