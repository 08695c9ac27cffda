/*
 * Builds a lookup table from MappedEnum ordinals to switch case numbers 1 through 5, filled once
 * when the class loads. The table is sized from the enum's values() count. Each slot is written in
 * its own try block, so a NoSuchFieldError leaves only that slot at 0. Any ordinal above 4 also
 * stays 0, which a switch would treat as no matching case.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            MappedEnumCompanion companion = MappedEnum.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MappedEnumCompanion companion = MappedEnum.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MappedEnumCompanion companion = MappedEnum.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MappedEnumCompanion companion = MappedEnum.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MappedEnumCompanion companion = MappedEnum.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
