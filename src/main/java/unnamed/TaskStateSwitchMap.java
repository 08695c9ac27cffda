/*
 * Filled once at class load: slots 0 to 4 receive branch numbers 1 to 5, and any further slot
 * stays 0.
 */
package unnamed;

// Maps TaskState ordinals to the branch numbers of a switch over them.
public abstract class TaskStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TaskState.values().length];
        try {
            TaskState state = TaskState.CREATING_TASK;
            // Each write sits in its own try, so a NoSuchFieldError at one step leaves the other
            // entries in place; for example, slot 2 resolves to branch 3.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TaskState state = TaskState.CREATING_TASK;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TaskState state = TaskState.CREATING_TASK;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            TaskState state = TaskState.CREATING_TASK;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            TaskState state = TaskState.CREATING_TASK;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
