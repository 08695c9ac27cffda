/*
 * Builds two tables, sized to the SwitchKind and ActivityState enums, that map a constant's
 * position to a switch case number.
 */
package unnamed;

public abstract class EnumSwitchMappings11 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    // Each mapping tolerates enum constants missing at runtime
    static {
        // Slot 0 maps to case 1 and slot 1 to case 2; a slot left unset keeps 0, which matches no
        // case.
        int[] kindMapping = new int[SwitchKind.values().length];
        try {
            EnumEntryList entries = SwitchKind.ENTRIES;
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SwitchKind.ENTRIES;
            kindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = kindMapping;
        int[] stateMapping = new int[ActivityState.values().length];
        try {
            ActivityState idle = ActivityState.Idle;
            stateMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = stateMapping;
    }
}
