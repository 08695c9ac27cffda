/*
 * Returns one fixed value from a FieldSource, chosen by a selector byte. The value is a stored
 * field, one of two computed results, or whether pendingCount is zero.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier implements Supplier {
   public final byte selector;
   public final FieldSource target;

   public FieldSupplier(FieldSource target, byte selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object get() {
      byte selector = this.selector;
      FieldSource target = this.target;
      switch(selector) {
      case 0:
         return target.currentValue;
      case 1:
         return target.pendingValue;
      case 2:
         return target.computeState();
      case 3:
         return target.computeSummary();
      case 4:
         return target.lastResult;
      case 5:
         // Boxed true exactly when pendingCount is 0.
         return Boolean.valueOf(target.pendingCount == 0);
      // Any selector outside 0 to 5 returns defaultValue.
      default:
         return target.defaultValue;
      }
   }
}
