/*
 * Fills two lookup tables when the class loads, one sized to ModeOption's values and one to
 * StyleOption's. Each table gets 1, 2 and 3 at indices 0, 1 and 2.
 */
package unnamed;

public abstract class EnumSwitchMappings13 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Any slot not written below stays 0. Each write sits in its own try, so a
        // NoSuchFieldError leaves only that slot at 0 and the remaining slots still fill.
        int[] iArr = new int[ModeOption.values().length];
        try {
            ModeOptionCompanion companion = ModeOption.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ModeOptionCompanion companion = ModeOption.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ModeOptionCompanion companion = ModeOption.Companion;
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[StyleOption.values().length];
        try {
            StyleOptionCompanion companion = StyleOption.Companion;
            iArr2[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StyleOptionCompanion companion = StyleOption.Companion;
            iArr2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StyleOptionCompanion companion = StyleOption.Companion;
            iArr2[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
