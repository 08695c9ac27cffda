/*
 * Fills a static int table at class load. Array positions 2, 3, 0 and 1 receive the case numbers
 * 1, 2, 3 and 4, and any other position stays 0.
 */
package unnamed;

// Maps TaskState ordinals to the branch numbers used by switch statements
public abstract class TaskStateSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from TaskState.values(), so the table has exactly one slot per constant; each
        // assignment has its own try, so a NoSuchFieldError leaves only that slot at 0.
        int[] mapping = new int[TaskState.values().length];
        try {
            TaskState state = TaskState.QUEUED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TaskState state = TaskState.QUEUED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TaskState state = TaskState.QUEUED;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            TaskState state = TaskState.QUEUED;
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
