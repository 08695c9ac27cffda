/*
 * Six distinct sentinel instances with no state. They can be told apart only by identity, so
 * compare them with ==.
 */
package unnamed;

public final class MarkerValue
{
    public static final MarkerValue MARKER_A = new MarkerValue();
    public static final MarkerValue MARKER_B = new MarkerValue();
    public static final MarkerValue MARKER_C = new MarkerValue();
    public static final MarkerValue MARKER_D = new MarkerValue();
    public static final MarkerValue MARKER_E = new MarkerValue();
    public static final MarkerValue MARKER_F = new MarkerValue();
}
