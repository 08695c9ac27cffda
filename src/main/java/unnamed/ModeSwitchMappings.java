/*
 * Builds two switch lookup tables, sized to the GenerateMode and PlanType enums, that map an enum
 * position to a small case number. Slots that are never set stay 0.
 */
package unnamed;

public abstract class ModeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] modeMapping = new int[GenerateMode.values().length];
        try {
            GenerateMode mode = GenerateMode.AUTO_GENERATE;
            modeMapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modeMapping;
        // Positions 2, 0 and 1 map to cases 1, 2 and 3. Each store has its own guard, so one
        // NoSuchFieldError does not skip the others.
        int[] planMapping = new int[PlanType.values().length];
        try {
            PlanType plan = PlanType.FREE;
            planMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType plan = PlanType.FREE;
            planMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType plan = PlanType.FREE;
            planMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = planMapping;
    }
}
