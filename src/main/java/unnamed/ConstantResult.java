/*
 * Stands for a comparison result that is already fixed: each of the steps a to e returns this same
 * instance whatever its arguments, so a chain ending in f yields the int given to the constructor.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantResult extends tq3 {
    public final int value;

    public ConstantResult(int value) {
        this.value = value;
    }

    @Override
    public final tq3 a(int left, int right) {
        return this;
    }

    @Override
    public final tq3 b(long left, long right) {
        return this;
    }

    @Override
    public final tq3 c(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final tq3 d(boolean left, boolean right) {
        return this;
    }

    @Override
    public final tq3 e(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int f() {
        return this.value;
    }
}
