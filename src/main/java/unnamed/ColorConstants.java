package unnamed;

public abstract class ColorConstants {
    /**
     * Always 0. Only the static block below assigns it.
     */
    public static final int stable;

    static {
        stable = 0;
        // Results are not stored; the calls run during class initialization.
        wag.d(4284900966L);
        egg.a(0.0f, 0.0f, 3);
    }
}
