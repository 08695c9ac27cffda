/*
 * Precomputes four lookup tables from enum positions to when-branch numbers, with 0 for any
 * position not listed. Each entry is written at a fixed index rather than through ordinal(), so
 * the tables are only correct while the enums keep this declaration order.
 */
package unnamed;

public abstract class StateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] workStates = new int[WorkState.values().length];
        try {
            WorkState state = WorkState.IDLE;
            // WorkState positions 0, 1 and 6 map to 1, 2 and 3. WorkState must therefore have at
            // least seven constants, because an out-of-range index here is not caught.
            workStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WorkState state = WorkState.IDLE;
            workStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WorkState state = WorkState.IDLE;
            workStates[6] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = workStates;
        int[] quotaStates = new int[QuotaState.values().length];
        try {
            QuotaState state = QuotaState.FREE_EXHAUSTED;
            // QuotaState positions map as 0 to 1, 1 to 2, 3 to 3 and 2 to 4, so branch order
            // differs from declaration order.
            quotaStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            QuotaState state = QuotaState.FREE_EXHAUSTED;
            quotaStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            QuotaState state = QuotaState.FREE_EXHAUSTED;
            quotaStates[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            QuotaState state = QuotaState.FREE_EXHAUSTED;
            quotaStates[2] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = quotaStates;
        int[] optionKinds = new int[OptionKind.values().length];
        try {
            OptionKind[] values = OptionKind.$VALUES;
            // OptionKind positions 0, 1 and 2 map straight to branches 1, 2 and 3.
            optionKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionKind[] values = OptionKind.$VALUES;
            optionKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OptionKind[] values = OptionKind.$VALUES;
            optionKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = optionKinds;
        int[] taskStates = new int[TaskState.values().length];
        try {
            TaskState state = TaskState.IDLE;
            // TaskState positions 1, 2 and 4 map to 1, 2 and 3; positions 0 and 3 stay 0.
            taskStates[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TaskState state = TaskState.IDLE;
            taskStates[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TaskState state = TaskState.IDLE;
            taskStates[4] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = taskStates;
    }
}
