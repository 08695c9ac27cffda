/*
 * Holds a SimpleBasePlayer state and one value, and on get passes both to the SimpleBasePlayer
 * static method picked by kind, returning its result. Kinds 0 to 4 expect a SurfaceView,
 * MediaMetadata, SurfaceHolder, PlaybackParameters or TrackSelectionParameters; any other kind
 * treats the value as a Size.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Size;

public final class PlayerStateSupplier2 implements yxc {

    public final SimpleBasePlayer.State state;
    public final Object value;
    public final byte kind;

    /**
     * kind must match the value's type, or get throws ClassCastException on the cast.
     */
    public PlayerStateSupplier2(SimpleBasePlayer.State state, Object value, byte kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return SimpleBasePlayer.y(state, (SurfaceView) this.value);
            case 1:
                return SimpleBasePlayer.R(state, (MediaMetadata) this.value);
            case 2:
                return SimpleBasePlayer.s(state, (SurfaceHolder) this.value);
            case 3:
                return SimpleBasePlayer.a0(state, (PlaybackParameters) this.value);
            case 4:
                return SimpleBasePlayer.F(state, (TrackSelectionParameters) this.value);
            default:
                return SimpleBasePlayer.E(state, (Size) this.value);
        }
    }
}
