/*
 * Supplier that builds its result from the captured BandwidthMeter, choosing by kind: 0 calls
 * ExoPlayer.Builder.s, and any other value calls ExoPlayer.Builder.o.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class ExoPlayerBuilderProvider implements Supplier2 {
    public final BandwidthMeter bandwidthMeter;
    public final byte kind;

    public ExoPlayerBuilderProvider(BandwidthMeter bandwidthMeter, byte kind) {
        this.kind = kind;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.s(bandwidthMeter);
            default:
                return ExoPlayer.Builder.o(bandwidthMeter);
        }
    }
}
