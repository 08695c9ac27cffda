/*
 * Date helpers: format timestamps, durations and calendar days, parse several ISO-like string
 * shapes, and build a GMT date object. nowUtcIso reads the replaceable static clock.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlin.enums.EnumEntries;

public abstract class DateUtils {
    public static final DateTimeFormatter isoMillisFormatter;

    public static TimeSource clock;

    static {
        Locale locale = Locale.ROOT;
        // This seconds-only formatter is built and discarded; only the millisecond formatter is
        // stored.
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", locale);
        isoMillisFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", locale);
        // clock is a mutable static, and nowUtcIso reads it on every call.
        clock = CameraLauncher.variantNine;
    }

    public static String formatDateMinute(long timestampMillis) {
        // Uses the default locale and time zone, giving a four-digit year, month and day, a dash,
        // then 24-hour time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(Long.valueOf(timestampMillis));
    }

    public static String formatDotDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar fields 1, 2 and 5 are year, zero-based month (hence +1) and day of month.
        // Nothing is zero-padded, so month and day may be a single digit.
        return calendar.get(1) + "." + (calendar.get(2) + 1) + "." + calendar.get(5);
    }

    public static String formatDuration(int totalSeconds) {
        int seconds = totalSeconds % 3600;
        int hours = 0;
        int minutes;
        // Only totals strictly above 3600 get an hour part. Example: 3725 gives hours 1, minutes
        // 2, seconds 5. Exactly 3600 takes the else branch and gives 60 minutes and 0 seconds.
        if (totalSeconds > 3600) {
            hours = totalSeconds / 3600;
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    seconds %= 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    minutes = 0;
                }
            } else {
                seconds = 0;
                minutes = 0;
            }
        } else {
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        // The hour prefix is empty when hours is 0. Hours, minutes and seconds below 10 are passed
        // through the padding helpers together with "0".
        return new StringBuilder(hours < 10 ? hours == 0 ? "" : HashUtils.concat("0", hours, ':') : hours + ":")
                .append(minutes < 10 ? (Object) StringConcat.concatIntString(minutes, "0") : (Object) Integer.valueOf(minutes)).append(':')
                .append(seconds < 10 ? (Object) StringConcat.concatIntString(seconds, "0") : (Object) Integer.valueOf(seconds)).toString();
    }

    public static String formatIso8601(Date date) {
        // Formats in the default time zone; Z writes the numeric offset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return simpleDateFormat.format(date);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        // Calendar fields 1 and 6 are year and day of year, compared in the default time zone.
        return calendar1.get(1) == calendar2.get(1) && calendar1.get(6) == calendar2.get(6);
    }

    /**
     * Five patterns are tried in order, and the first successful parse wins. If all fail, the
     * failure is logged and null is returned.
     */
    public static Date parseDate(String dateString) {
        SimpleDateFormat simpleDateFormat = null;
        Date date = null;
        try {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            try {
                // A literal trailing Z is matched as text, so this pattern parses in UTC.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = simpleDateFormat.parse(dateString);
            } catch (ParseException e2) {
                try {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    date = simpleDateFormat.parse(dateString);
                } catch (ParseException e3) {
                    try {
                        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                        // The regex keeps only the first three fraction digits, so ".123456"
                        // becomes ".123" before parsing with millisecond precision.
                        date = simpleDateFormat.parse(dateString.replaceFirst("(\\.\\d{3})\\d+", "$1"));
                    } catch (ParseException e4) {
                        try {
                            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US);
                            date = simpleDateFormat.parse(dateString);
                        } catch (ParseException e5) {
                            Logger5.log(LogCategory.Util, "Unable to parse date:" + dateString);
                        }
                    }
                }
            }
        }
        return date;
    }

    public static String nowUtcIso() {
        // The clock's instant is converted to UTC, so the formatter writes +0000 as the offset.
        ZonedDateTime now = ZonedDateTime.ofInstant(clock.now().toInstant(), ZoneId.of("UTC"));
        return now.format(isoMillisFormatter);
    }

    public static final TimeZone GMT_ZONE = TimeZone.getTimeZone("GMT");

    public static final GMTDate calendarDateOf(Long l) {
        TimeZone timeZone = GMT_ZONE;
        Locale ROOT = Locale.ROOT;
        Calendar calendar = Calendar.getInstance(timeZone, ROOT);
        calendar.getClass();
        // A null timestamp leaves the calendar at the current time.
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        // Fields 15 and 16 are zone and DST offsets, both 0 in GMT; fields 13, 12 and 11 are
        // second, minute and hour of day.
        int utcOffset = calendar.get(15) + calendar.get(16);
        int i = calendar.get(13);
        int i2 = calendar.get(12);
        int i3 = calendar.get(11);
        // Calendar numbers days of the week from Sunday as 1 to Saturday as 7. (day + 5) % 7 maps
        // Monday (2) to 0 and Sunday (1) to 6, matching WeekDay entries that start with Monday.
        int i4 = (calendar.get(7) + 5) % 7;
        WeekDay.Companion.getClass();
        EnumEntries kindEnums = WeekDay.getEntries();
        WeekDay dayOfWeek = (WeekDay) kindEnums.get(i4);
        int i5 = calendar.get(5);
        int i6 = calendar.get(6);
        int i7 = calendar.get(2);
        Month.Companion.getClass();
        EnumEntries kindEnums2 = Month.getEntries();
        // Calendar's month is zero-based, so it indexes Month entries directly. Fields 5, 6 and 1
        // are day of month, day of year and year.
        Month monthOfYear = (Month) kindEnums2.get(i7);
        int i8 = calendar.get(1);
        return new GMTDate(i, i2, i3, dayOfWeek, i5, i6, monthOfYear, i8, calendar.getTimeInMillis() + utcOffset);
    }
}
