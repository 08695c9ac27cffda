/*
 * Turns a cookie-style date string into epoch milliseconds. indexOfDelimiter finds where tokens
 * start and end, and parseCookieDate tries each token against the CookieDatePatterns time, day,
 * month and year patterns, reusing one Matcher by switching its pattern and region. The fields
 * found are range-checked and then set on a non-lenient calendar in AddressPatterns.gmtZone.
 */
package unnamed;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

public abstract class CookieDateParser {
    // Returns the first index in [start, end) whose delimiter state differs from the expected one, else end.
    public static int indexOfDelimiter(String value, int start, int end, boolean expected) {
        for (int i = start; i < end; i++) {
            char charAt = value.charAt(i);
            // The test is true for a date character: a control char other than tab, a char at or
            // above 127, an ASCII digit or letter, or a colon. So expected false finds the next
            // date character and expected true the next delimiter.
            if (((((charAt < ' ' && charAt != '\t') || charAt >= 127) || ('0' <= charAt && charAt < ':')
                    || ('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[') || charAt == ':')
                    == (!expected))) {
                return i;
            }
        }
        return end;
    }

    public static long parseCookieDate(int end, String value) {
        int pos = indexOfDelimiter(value, 0, end, false);
        Matcher matcher = CookieDatePatterns.timePattern.matcher(value);
        int year = -1, hour = -1, dayOfMonth = -1, month = -1, minute = -1, second = -1;
        while (pos < end) {
            // [pos, next) is one token; searching from pos + 1 keeps it at least one char long.
            int next = indexOfDelimiter(value, pos + 1, end, true);
            matcher.region(pos, next);
            // Each field keeps its first match, because once a field is set its pattern is skipped
            // for later tokens.
            if (hour == -1 && matcher.usePattern(CookieDatePatterns.timePattern).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.dayOfMonthPattern).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else {
                if (month == -1 && matcher.usePattern(CookieDatePatterns.monthPattern).matches()) {
                    String group = matcher.group(1);
                    Locale locale = Locale.US;
                    String lowerCase = group.toLowerCase(locale);
                    String pattern = CookieDatePatterns.monthPattern.pattern();
                    // The month number follows from the position of the name inside the month pattern
                    month = StringsKt.E(lowerCase, 0, 6, pattern) / 4;
                } else if(year == -1 && matcher.usePattern(CookieDatePatterns.yearPattern).matches()) {
                    year = Integer.parseInt(matcher.group(1));
                }
            }
            pos = indexOfDelimiter(value, next + 1, end, false);
        }
        // Two-digit years: 70-99 become 1970-1999 and 0-69 become 2000-2069. For example, 99 gives
        // 1999 and 21 gives 2021, while a four-digit year passes both tests unchanged.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A year never found stays -1 and fails here; every failed check logs and returns 0.
        if (!(year >= 1601)) {
            Logger3.info("Failed requirement.");
            return 0L;
        }
        if (!(month != -1)) {
            Logger3.info("Failed requirement.");
            return 0L;
        }
        if (!(1 <= dayOfMonth && dayOfMonth < 32)) {
            Logger3.info("Failed requirement.");
            return 0L;
        }
        if (!(hour >= 0 && hour < 24)) {
            Logger3.info("Failed requirement.");
            return 0L;
        }
        if (!(minute >= 0 && minute < 60)) {
            Logger3.info("Failed requirement.");
            return 0L;
        }
        if (!(second >= 0 && second < 60)) {
            Logger3.info("Failed requirement.");
            return 0L;
        }
        GregorianCalendar gregorianCalendar = new GregorianCalendar(AddressPatterns.gmtZone);
        // With leniency off, a day such as 31 in a 30-day month makes getTimeInMillis throw
        // instead of rolling over.
        gregorianCalendar.setLenient(false);
        gregorianCalendar.set(1, year);
        // Calendar MONTH is zero-based, hence month - 1.
        gregorianCalendar.set(2, month - 1);
        gregorianCalendar.set(5, dayOfMonth);
        gregorianCalendar.set(11, hour);
        gregorianCalendar.set(12, minute);
        gregorianCalendar.set(13, second);
        // Clears the milliseconds that the constructor took from the current time.
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }
}
