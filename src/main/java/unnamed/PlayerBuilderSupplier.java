/*
 * Supplier that passes its stored TrackSelector to one of two ExoPlayer.Builder static calls on
 * each get: kind 0 uses d, and any other value uses n.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class PlayerBuilderSupplier implements SupplierLike {
    public final byte kind;
    public final TrackSelector trackSelector;

    public PlayerBuilderSupplier(TrackSelector trackSelector, byte b) {
        this.kind = b;
        this.trackSelector = trackSelector;
    }

    @Override // unnamed.SupplierLike
    public final Object get() {
        switch (this.kind) {
            case 0:
                TrackSelector trackSelector = this.trackSelector;
                return ExoPlayer.Builder.d(trackSelector);
            default:
                TrackSelector trackSelector2 = this.trackSelector;
                return ExoPlayer.Builder.n(trackSelector2);
        }
    }
}
