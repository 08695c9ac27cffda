/*
 * Produces a value chosen by tag: a LazyListState whose first visible item index is time with
 * offset 0, a ScrollState starting at time, or, for any other tag, a color resource id picked by
 * the remaining time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class TypedSupplier implements Function0 {

   public final byte tag;
   public final int remainingTime;

   public TypedSupplier(byte tag, int time) {
      this.tag = tag;
      this.remainingTime = time;
   }

   @Override
   public final Object invoke() {
      byte tag = this.tag;
      int time = this.remainingTime;
      switch(tag) {
         case 0:
            return new LazyListState(time, 0);

         case 1:
            return new ScrollState(time);

         default:

            // Thresholds are inclusive: 60 picks the more-than-60 color, 10 the more-than-10 one,
            // and 9 or any negative value the less-than-10 one.
            if (time >= 60) {
               return com.rennovel.vlogger.R.color.dialog_record_remaining_time_more_than_60_text_color;
            } else if (time >= 10) {
               return com.rennovel.vlogger.R.color.dialog_record_remaining_time_more_than_10_text_color;
            } else {
               return com.rennovel.vlogger.R.color.dialog_record_remaining_time_less_than_10_text_color;
            }
      }
   }
}
