package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils {
    public static final TimeZone GMT_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * Calendar fields in GMT for the given millis, or for the current time when l is null.
     */
    public static final CalendarDate calendarDateOf(Long l) {
        TimeZone timeZone = GMT_ZONE;
        Locale ROOT = Locale.ROOT;
        Calendar calendar = Calendar.getInstance(timeZone, ROOT);
        calendar.getClass();
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        // Zone plus DST offset; in GMT both are 0, so the last value equals the millis.
        int utcOffset = calendar.get(15) + calendar.get(16);
        int i = calendar.get(13);
        int i2 = calendar.get(12);
        int i3 = calendar.get(11);
        // Calendar counts Sunday as 1; (d + 5) % 7 gives Monday 0 through Sunday 6.
        int i4 = (calendar.get(7) + 5) % 7;
        DayOfWeek.COMPANION.getClass();
        KindEnums kindEnums = DayOfWeek.VALUES;
        DayOfWeek dayOfWeek = (DayOfWeek) kindEnums.get(i4);
        int i5 = calendar.get(5);
        int i6 = calendar.get(6);
        // Calendar months start at 0 for January.
        int i7 = calendar.get(2);
        MonthOfYear.COMPANION.getClass();
        KindEnums kindEnums2 = MonthOfYear.VALUES;
        MonthOfYear monthOfYear = (MonthOfYear) kindEnums2.get(i7);
        int i8 = calendar.get(1);
        return new CalendarDate(i, i2, i3, dayOfWeek, i5, i6, monthOfYear, i8, calendar.getTimeInMillis() + utcOffset);
    }
}
