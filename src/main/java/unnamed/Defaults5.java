/*
 * Holds one shared size transform created once from fixed arguments.
 */
package unnamed;

public abstract class Defaults5 {
    public static final ImageSizeTransform defaultSpec = MediaFileUtils.createSizedTransition(300, 0, MotionDefaults.DEFAULT_SPRING, 2);
}
