/*
 * Holds the current and maximum scroll values as functions that are read on demand.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
   public final Function0 value;
   public final Function0 maxValue;

   public ScrollAxisRange(Function0 value, Function0 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      // Both functions run on every call, so the text shows current values. Each must return a
      // Number or the cast throws ClassCastException. reverseScrolling is always printed as false.
      return "ScrollAxisRange(value="
         + ((Number) this.value.invoke()).floatValue()
         + ", maxValue="
         + ((Number) this.maxValue.invoke()).floatValue()
         + ", reverseScrolling=false)";
   }
}
