/*
 * Holds a raw operand list and an operator, reads operands back by index as Number, and prints
 * both fields in its string form.
 */
package unnamed;

import java.util.ArrayList;

public final class Expression {
    public ArrayList operands;
    public ExpressionOperator operator;

    /**
     * Throws ClassCastException when the stored element is not a Number.
     */
    public final Number getOperand(int index) {
        return (Number) this.operands.get(index);
    }

    public final boolean hasOperands() {
        return !this.operands.isEmpty();
    }

    @Override
    public final String toString() {
        return new StringBuilder(Expression.class.getName()).append("[operands=").append(this.operands).append(", operator=").append(this.operator).append("]").toString();
    }
}
