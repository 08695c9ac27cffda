/*
 * Builds a table sized to Mode's value count that maps indices 0, 1 and 2 to case numbers 1, 2 and
 * 3, leaving any other slots at 0. Each store tolerates a NoSuchFieldError.
 */
package unnamed;

public abstract class ModeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            ModeCompanion companion = Mode.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeCompanion companion = Mode.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ModeCompanion companion = Mode.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
