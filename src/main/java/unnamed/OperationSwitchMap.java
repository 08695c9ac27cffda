/*
 * Builds a table from ActionType ordinal to switch case number: slots 1, 2 and 0 get cases 1, 2
 * and 3, and any other slot stays 0.
 */
package unnamed;

public abstract class OperationSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[ActionType.values().length];
        try {
            ActionType type = ActionType.Call;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType type = ActionType.Call;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType type = ActionType.Call;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
