/*
 * Maps a Clock through one of two static ExoPlayer.Builder helpers, passing along the stored
 * AnalyticsCollector; the variant byte set at construction picks the helper.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

public final class AnalyticsClockMapper implements l86 {
	public final byte variant;
	public final AnalyticsCollector collector;

	public AnalyticsClockMapper(AnalyticsCollector collector, byte variant) {
		this.variant = variant;
		this.collector = collector;
	}

	@Override
	public final Object apply_2(Object input) {
		AnalyticsCollector collector = this.collector;
		// Only variant 0 goes to Builder.t; every other byte value, negative ones included, falls
		// through to Builder.g.
		switch(this.variant) {
			case 0: {
				return ExoPlayer.Builder.t(collector, ((Clock)input));
			}
			default: {
				return ExoPlayer.Builder.g(collector, ((Clock)input));
			}
		}
	}
}
