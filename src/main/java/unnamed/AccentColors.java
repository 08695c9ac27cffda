package unnamed;

/**
 * The values exceed the int range (4294967295 is 2^32-1), so the literals must be long.
 */
public abstract class AccentColors {
    public static final long color1 = wag.d(4279376461L);
    public static final long color2 = wag.d(4281543446L);
    public static final long color3 = wag.d(4294967295L);
    public static final long color4 = wag.d(4288526591L);
    public static final long color5 = wag.d(4294946848L);
    public static final long color6 = wag.d(4288848552L);
}
