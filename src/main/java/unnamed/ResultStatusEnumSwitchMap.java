/*
 * Builds a static int table with one slot per ResultStatus constant. It fills slots 1 to 4 with
 * the values 1 to 4 and leaves slot 0 at zero. Each write sits in its own try block, so a
 * NoSuchFieldError skips only that slot.
 */
package unnamed;

public abstract class ResultStatusEnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        try {
            ResultStatus status = ResultStatus.NotFound;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResultStatus status = ResultStatus.NotFound;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResultStatus status = ResultStatus.NotFound;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResultStatus status = ResultStatus.NotFound;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all the guarded writes have run.
        $EnumSwitchMapping$0 = mapping;
    }
}
