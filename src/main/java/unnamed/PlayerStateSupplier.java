/*
 * Captures a player state and a play-when-ready flag. When asked, it passes both to one of three
 * SimpleBasePlayer helpers chosen by mode.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerStateSupplier implements Supplier2 {
    public final byte mode;
    public final SimpleBasePlayer.State state;
    public final boolean playWhenReady;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean z, byte b) {
        this.mode = b;
        this.state = state;
        this.playWhenReady = z;
    }

    @Override
    public final Object get() {
        // Mode 0 calls P, mode 1 calls J, and any other mode calls x.
        switch (this.mode) {
            case 0:
                return SimpleBasePlayer.P(this.state, this.playWhenReady);
            case 1:
                return SimpleBasePlayer.J(this.state, this.playWhenReady);
            default:
                return SimpleBasePlayer.x(this.state, this.playWhenReady);
        }
    }
}
