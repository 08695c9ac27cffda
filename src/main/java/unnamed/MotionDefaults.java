/*
 * Holds shared easing points for starting and ending motion plus one handler instance, all created
 * once when the class loads.
 */
package unnamed;

public abstract class MotionDefaults {

    public static final EasingPoint START_EASING = new EasingPoint(0.4f, 0.2f);

    public static final EasingPoint END_EASING = new EasingPoint(0.0f, 0.2f);

    public static final UnknownFieldHandler HANDLER;

    static {
        new EasingPoint(0.4f, 1.0f);
        HANDLER = new UnknownFieldHandler((byte) 3);
    }
}
