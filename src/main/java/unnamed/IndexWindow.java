/*
 * Keeps a padded window of indices around the current step-aligned block and publishes it as an
 * observable IntRange.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class IndexWindow implements ValueProvider3 {
   public int index;
   public final short padding;
   public final MutableValue range;
   public final byte step;

   public IndexWindow(int index, int step, int padding) {
      this.step = (byte)step;
      this.padding = (short)padding;
      // Align to the start of the current step, then widen by padding on both sides (never below 0)
      int start = index / step * step;
      this.range = androidx.compose.runtime.e.d(RangesKt.until(Math.max(start - padding, 0), start + step + padding), PlatformUtils.variantEight);
      this.index = index;
   }

   public final void setIndex(int index) {
      // Repeating the same index leaves the observable range untouched.
      if (index != this.index) {
         this.index = index;
         int step = this.step;
         int start = index / step * step;
         short padding = this.padding;
         ((ObservableState)this.range).setValue(RangesKt.until(Math.max(start - padding, 0), start + step + padding));
      }

   }

   @Override
   public final Object getValue() {
      return (IntRange)((ObservableState)this.range).getValue();
   }
}
