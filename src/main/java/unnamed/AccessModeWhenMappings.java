/*
 * Builds a switch table, sized to AccessMode's constant count, that maps positions 0, 1 and 2 to
 * case numbers 1, 2 and 3.
 */
package unnamed;

// Switch table used by when-expressions over AccessMode.
public abstract class AccessModeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccessMode.values().length];
        // Each entry has its own try, so a NoSuchFieldError skips only that entry.
        try {
            AccessMode mode = AccessMode.WRITE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AccessMode mode = AccessMode.WRITE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AccessMode mode = AccessMode.WRITE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
