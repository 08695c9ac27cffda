/*
 * Fills a table with one slot per DeviceType constant, giving slots 1, 2 and 0 the switch labels
 * 1, 2 and 3; a NoSuchFieldError skips that slot and leaves it zero.
 */
package unnamed;

public abstract class DeviceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceType.values().length];
        try {
            DeviceType flagship = DeviceType.FLAGSHIP;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceType flagship = DeviceType.FLAGSHIP;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceType flagship = DeviceType.FLAGSHIP;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
