/*
 * Builds, once at class load, the table that a switch over TaskState reads: an ordinal is the
 * index, and the stored number picks the case branch.
 */
package unnamed;

public abstract class TaskStateSwitchMap2 {
    /**
     * The table is sized to the TaskState entry count, so every ordinal has a slot.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slot 2 gets case 1 and slot 1 gets case 2. Slot 0 stays 0, which matches no case. The
        // catches keep a missing constant from failing class loading.
        int[] mapping = new int[TaskState.values().length];
        try {
            TaskState state = TaskState.PENDING;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TaskState state = TaskState.PENDING;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
