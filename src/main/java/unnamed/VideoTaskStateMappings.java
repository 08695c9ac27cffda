/*
 * Maps VideoTaskState ordinals to switch cases, Finished to 1 and Error to 2, while others and
 * missing constants stay 0.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

public abstract class VideoTaskStateMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[VideoTaskState.values().length];
		try {
			mapping[VideoTaskState.Finished.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[VideoTaskState.Error.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
