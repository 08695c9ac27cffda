/*
 * Measure policy whose measure always throws IllegalStateException, so any layout measured with it
 * fails; the string only goes to the base class.
 */
package unnamed;

import java.util.List;

public final class UndefinedMeasurePolicy extends UnsupportedOperationBase {
    public UndefinedMeasurePolicy(String str) {
        super(str);
    }

    @Override
    public final ConfigHolder2 measure(LayoutScope layoutScope, List list, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
