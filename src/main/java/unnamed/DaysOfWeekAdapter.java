/*
 * Supplies weekday column headers as a list adapter, with one item per weekday, starting at
 * firstDayOfWeek and wrapping around. Items are Calendar day-of-week values. getView sets that day
 * on the shared calendar to fetch its names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R$layout;
import com.google.android.material.R$string;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
   public final Calendar calendar;
   public final int daysInWeek;
   public final int firstDayOfWeek;

   public DaysOfWeekAdapter(int firstDayOfWeek) {
      this.calendar = CalendarUtils.newCalendar(null);
      // Field 7 is Calendar.DAY_OF_WEEK, so the item count is its maximum value.
      this.daysInWeek = this.calendar.getMaximum(7);
      this.firstDayOfWeek = firstDayOfWeek;
   }

   public DaysOfWeekAdapter() {
      this.calendar = CalendarUtils.newCalendar(null);
      this.daysInWeek = this.calendar.getMaximum(7);
      this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
   }

   @Override
   public int getCount() {
      return this.daysInWeek;
   }

   @Override
   public Object getItem(int position) {
      if (position >= this.daysInWeek) {
         return null;
      } else {
         int result = this.firstDayOfWeek + position;
         // Rotates by firstDayOfWeek and wraps past the maximum. With first day 2 (MONDAY),
         // position 6 gives 8, which wraps to 1 (SUNDAY).
         return result > this.daysInWeek ? result - this.daysInWeek : result;
      }
   }

   @Override
   public long getItemId(int position) {
      return 0L;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      TextView textView = (TextView)convertView;
      if (convertView == null) {
         LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
         textView = (TextView)layoutInflater.inflate(R$layout.mtrl_calendar_day_of_week, parent, false);
      }

      position += this.firstDayOfWeek;
      int day = this.daysInWeek;
      position = position > day ? position - day : position;
      this.calendar.set(7, position);
      // Style 4 is Calendar.NARROW_FORMAT in the view's locale. The content description uses style
      // 2, LONG, in the default locale.
      textView.setText(this.calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
      textView.setContentDescription(String.format(parent.getContext().getString(R$string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
      return textView;
   }
}
