/*
 * Plain mutable holder for a position, width, separator and enabled flag.
 */
package unnamed;

public final class WeekDayGenerator {
    public int position;
    public int width;
    public char separator;
    public boolean enabled;
}
