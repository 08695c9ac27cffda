package unnamed;

/**
 * Holds a size constant of 16. Loading this class also loads MotionDefaults.
 */
public abstract class Dimens2 {
    public static final float DEFAULT_SIZE;

    static {
        // Reading the field makes sure MotionDefaults is initialized first.
        Object spring = MotionDefaults.DEFAULT_SPRING;
        DEFAULT_SIZE = 16.0f;
    }
}
