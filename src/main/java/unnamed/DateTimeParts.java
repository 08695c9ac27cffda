/*
 * Carries one moment as separate numeric fields, so a caller can read a single part without date
 * arithmetic.
 */
package unnamed;

/** A calendar date and clock time split into fields: month 1..12, day 1..31, hour 0..23, minute 0..59. */
public final class DateTimeParts {
    public final int year;
    /**
     * Counts from 1, unlike Calendar.MONTH, which counts from 0; the constructor checks none of
     * the ranges.
     */
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public DateTimeParts(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }
}
