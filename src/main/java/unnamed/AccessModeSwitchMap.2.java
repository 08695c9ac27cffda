package unnamed;

public abstract class AccessModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots 0 to 2 get 1 to 3, and any further slots stay 0. A NoSuchFieldError leaves its
        // slot at 0 instead of failing class initialization.
        int[] mapping = new int[AccessMode.values().length];
        try {
            AccessMode mode = AccessMode.WRITE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccessMode mode = AccessMode.WRITE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccessMode mode = AccessMode.WRITE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
