/*
 * Holds two packed 16-bit fields, time and date, read from a byte array, and compares and copies
 * them as a pair. toString pulls each part out through the static zh2 masks built at class load
 * and turns them into Calendar fields. It then prints that Calendar, falling back to the JVM
 * default zone and locale when none is available.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeStamp {
   public short time;
   public short date;
   public static final zh2 minuteMask;
   public static final zh2 hourMask;
   public static final zh2 dayMask;
   public static final zh2 monthMask;
   public static final zh2 yearMask;

   /**
    * time comes from offset and date from offset + 2.
    */
   public DateTimeStamp(byte[] data, int offset) {
      this.time = p3g.d(offset, data);
      this.date = p3g.d(offset + 2, data);
   }

   public final DateTimeStamp copy() {
      // Uses the no-argument constructor and then copies both primitive fields, so the copy equals
      // this stamp while sharing no state with it.
      DateTimeStamp result = new DateTimeStamp();
      result.time = this.time;
      result.date = this.date;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof DateTimeStamp)) {
         return false;
      } else {
         DateTimeStamp stamp = (DateTimeStamp)other;
         if (this.time != stamp.time) {
            return false;
         } else {
            return this.date == stamp.date;
         }
      }
   }

   @Override
   public int hashCode() {
      // A constant hash stays consistent with equals, because equal stamps always get the same
      // value.
      return 42;
   }

   @Override
   public String toString() {
      short dateBits = this.date;
      short timeBits = this.time;
      String result;
      // Both fields zero counts as no value and prints as EMPTY rather than as a calendar.
      if (timeBits == 0 && dateBits == 0) {
         result = "[DTTM] EMPTY";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("[DTTM] ");
         // The year is offset by 1900 and the month is shifted to Calendar's zero-based index: a
         // year field of 5 and a month field of 1 give 1905 and index 0.
         int year = yearMask.a(dateBits) + 1900;
         int month = monthMask.a(dateBits) - 1;
         int day = dayMask.a(timeBits);
         int hour = hourMask.a(timeBits);
         int minute = minuteMask.a(timeBits);
         // A null from either get() falls back to the JVM default, so toString works even when no
         // zone or locale has been set.
         Object stored = (TimeZone)c48.c.get();
         TimeZone zone;
         if (stored == null) {
            zone = TimeZone.getDefault();
         } else {
            zone = (TimeZone)stored;
         }

         stored = (Locale)c48.d.get();
         Locale locale;
         if (stored == null) {
            locale = Locale.getDefault();
         } else {
            locale = (Locale)stored;
         }

         Calendar calendar = Calendar.getInstance(zone, locale);
         calendar.set(year, month, day, hour, minute, 0);
         // Field 14 is Calendar.MILLISECOND. getInstance starts from the current time and set()
         // leaves milliseconds untouched, so clearing them keeps the output repeatable.
         calendar.clear(14);
         // Appends Calendar.toString(), which dumps the fields one by one rather than giving a
         // formatted date.
         builder.append(calendar);
         result = builder.toString();
      }

      return result;
   }

   static {
      minuteMask = ai2.a(63);
      hourMask = ai2.a(1984);
      dayMask = ai2.a(63488);
      monthMask = ai2.a(15);
      yearMask = ai2.a(8176);
   }

   public DateTimeStamp() {
   }
}
