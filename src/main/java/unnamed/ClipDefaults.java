/*
 * Holds one shared ClipDefaults instance, created when the class loads.
 */
package unnamed;

public final class ClipDefaults {
    public static final ClipDefaults INSTANCE;

    static {
        ClipMode mode = ClipMode.Clip;
        INSTANCE = new ClipDefaults();
    }
}
