/*
 * Translates VideoNoiseReductionLevel ordinals into compact switch labels: MIDDLE is 1, NONE is 2
 * and HIGH is 3. Each store sits in its own try, so a missing constant leaves its slot at 0, which
 * reaches a switch default.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

public abstract class NoiseReductionMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] is = new int[VideoPlayerViewModel.VideoNoiseReductionLevel.values().length];
		try {
			is[VideoPlayerViewModel.VideoNoiseReductionLevel.MIDDLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[VideoPlayerViewModel.VideoNoiseReductionLevel.NONE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[VideoPlayerViewModel.VideoNoiseReductionLevel.HIGH.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = is;
	}
}
