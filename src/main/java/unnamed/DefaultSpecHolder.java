/*
 * Builds one shared sized transition at class load from 300, 0, the default spring and 2.
 */
package unnamed;

public abstract class DefaultSpecHolder {

	public static final ImageSizeTransform defaultSpec;

	static {
		defaultSpec = MediaFileUtils.createSizedTransition(300, 0, MotionDefaults.DEFAULT_SPRING, 2);
	}
}
