/*
 * A LinearLayoutManager tied to a date picker. It smooth-scrolls with a new ContextScroller aimed
 * at the requested position. It also asks for extra layout space on both sides equal to the size
 * of the picker's i_2 view along the stored orientation.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DatePickerLayoutManager extends LinearLayoutManager {
   public final com.google.android.material.datepicker.f datePicker;
   public final int orientation;

   public DatePickerLayoutManager(com.google.android.material.datepicker.f datePicker, int mode, int orientation) {
      this.datePicker = datePicker;
      this.orientation = orientation;
      super(mode);
   }

   @Override
   public final void F0(RecyclerView recyclerView, int position) {
      // A new scroller is made for each request, given the target position, and handed to G0 to
      // start.
      ScrollerBase scroller = new ContextScroller(recyclerView.getContext(), (byte)0);
      scroller.targetPosition = position;
      G0(scroller);
   }

   @Override
   public final void I0(RecyclerState state, int[] extraLayoutSpace) {
      com.google.android.material.datepicker.f picker = this.datePicker;
      View view = picker.i_2;
      // Orientation 0 uses the view's width for both slots, and any other value uses its height.
      // For example, a view 300 wide with orientation 0 gives [300, 300].
      if (this.orientation == 0) {
         extraLayoutSpace[0] = view.getWidth();
         extraLayoutSpace[1] = picker.i_2.getWidth();
         return;
      }
      extraLayoutSpace[0] = view.getHeight();
      extraLayoutSpace[1] = picker.i_2.getHeight();
   }
}
