/*
 * Builds an int array sized to the number of AccessMode constants when the class loads. Its slots
 * start at zero. Each write sits in its own try, so a missing constant leaves that slot zero and
 * the later writes still run.
 */
package unnamed;

// Maps AccessMode ordinals to the branch numbers of a when expression.
public abstract class AccessModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccessMode.values().length];
        try {
            AccessMode accessMode = AccessMode.WRITE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AccessMode accessMode = AccessMode.WRITE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AccessMode accessMode = AccessMode.WRITE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
