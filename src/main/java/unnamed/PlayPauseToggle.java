/*
 * Toggles an ExoPlayer between playing and paused and flips a Compose boolean state to match. Both
 * kind values run the same steps.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PlayPauseToggle implements Function0 {
    public final byte kind;
    public final ExoPlayer player;
    /**
     * Holds the last playback state as an int; it is only read here.
     */
    public final MutableIntState playbackState;
    public final MutableState playingState;

    public PlayPauseToggle(ExoPlayer exoPlayer, MutableIntState intState, MutableState mutableValue, byte b) {
        this.kind = b;
        this.player = exoPlayer;
        this.playbackState = intState;
        this.playingState = mutableValue;
    }

    @Override
    public final Object invoke() {
        Player player = this.player;
        if (this.kind != 0) {
            if (player.isPlaying()) {
                player.pause();
            } else if (!player.isPlaying() && this.playbackState.getIntValue() == 4) {
                // When the player is not playing and the stored state is 4, it seeks to 0 and sets
                // playWhenReady instead of calling play.
                player.seekTo(0L);
                player.setPlayWhenReady(true);
            } else {
                player.play();
            }
            // The flag is inverted from its own previous value rather than read from the player,
            // so it stays correct only if it starts in step with the player.
            this.playingState.setValue(!((Boolean) this.playingState.getValue()).booleanValue());
            return Unit.INSTANCE;
        }
        if (player.isPlaying()) {
            player.pause();
        } else if (!player.isPlaying() && this.playbackState.getIntValue() == 4) {
            player.seekTo(0L);
            player.setPlayWhenReady(true);
        } else {
            player.play();
        }
        this.playingState.setValue(!((Boolean) this.playingState.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
