/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator. The double operand is boxed, passed to the
 * function, and the result is read back through Number.doubleValue. Both opCode branches do the
 * same work, so the stored opCode does not change the result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleMapper implements DoubleUnaryOperator {
   public final byte opCode;
   public final Function1 function;

   public DoubleMapper(Function1 function, byte opCode) {
      this.opCode = opCode;
      this.function = function;
   }

   @Override
   public double applyAsDouble(double operand) {
      byte opCode = this.opCode;
      Function1 function = this.function;
      switch (opCode) {
         case 0:
            // A result that is not a Number throws ClassCastException here, and a null result
            // throws NullPointerException.
            return ((Number)function.invoke(operand)).doubleValue();
         default:
            return ((Number)function.invoke(operand)).doubleValue();
      }
   }
}
