/*
 * Adds two ints with Integer.sum, which wraps on overflow just as the + operator does.
 */
package unnamed;

import java.util.function.IntBinaryOperator;

public final class IntSumOperator implements IntBinaryOperator {
    @Override
    public final int applyAsInt(int left, int right) {
        return Integer.sum(left, right);
    }
}
