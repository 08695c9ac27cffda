/*
 * Builds an int table with one slot per OptionKind constant. Slot 1 is set to 1 and slot 0 to 2,
 * and each store is guarded against NoSuchFieldError.
 */
package unnamed;

public abstract class OptionKindWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OptionKind.values().length];
        try {
            OptionKind kind = OptionKind.Custom;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionKind kind = OptionKind.Custom;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
