/*
 * Builds at class load an int array over UnknownStatus.values() in which only slot 2 holds case 1.
 */
package unnamed;

public abstract class UnknownStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statusMapping = new int[UnknownStatus.values().length];
        // If the constant is missing at runtime, the NoSuchFieldError is caught and slot 2 stays
        // 0; every other slot stays 0 in any case.
        try {
            UnknownStatus status = UnknownStatus.Unknown;
            statusMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
    }
}
