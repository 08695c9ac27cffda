/*
 * The array is sized to the number of TaskStatus constants. Slots 2, 3, 0 and 1 then receive 1 to
 * 4 in that order, so, for example, ordinal 0 maps to branch 3. Any slot whose write throws
 * NoSuchFieldError stays 0.
 */
package unnamed;

// Maps TaskStatus ordinals to the branch numbers of a when expression.
public abstract class TaskStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TaskStatus.values().length];
        try {
            TaskStatus status = TaskStatus.QUEUED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.QUEUED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.QUEUED;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.QUEUED;
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
