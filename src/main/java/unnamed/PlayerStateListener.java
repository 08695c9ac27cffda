/*
 * ExoPlayer listener that copies the player's status into Compose state holders, so any UI reading
 * them recomposes. On each batch of events it rewrites all six states from the player's current
 * getters, whichever events arrived.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class PlayerStateListener implements Player.Listener {
   public final MutableLongState durationState;
   public final MutableLongState positionState;
   public final MutableIntState bufferedPercentState;
   public final MutableState isPlayingState;
   public final MutableIntState playbackState;
   public final MutableState playWhenReadyState;

   public PlayerStateListener(MutableLongState durationState, MutableLongState positionState, MutableIntState bufferedPercentState, MutableState isPlayingState, MutableIntState playbackState, MutableState playWhenReadyState) {
      this.durationState = durationState;
      this.positionState = positionState;
      this.bufferedPercentState = bufferedPercentState;
      this.isPlayingState = isPlayingState;
      this.playbackState = playbackState;
      this.playWhenReadyState = playWhenReadyState;
   }

   @Override
   public final void onEvents(Player player, Player.Events events) {
      // These getClass calls throw NullPointerException on a null argument before any state is
      // touched.
      player.getClass();
      events.getClass();
      Player.Listener.super.onEvents(player, events);
      // Duration and position are clamped at zero because the player can report negative values;
      // an unknown duration, for example, is stored as 0.
      this.durationState.setLongValue(RangesKt.coerceAtLeast(player.getDuration(), 0L));
      this.positionState.setLongValue(RangesKt.coerceAtLeast(player.getCurrentPosition(), 0L));
      // Buffered percentage is stored as reported, without clamping.
      this.bufferedPercentState.setIntValue(player.getBufferedPercentage());
      Boolean isPlaying = Boolean.valueOf(player.isPlaying());
      this.isPlayingState.setValue(isPlaying);
      this.playbackState.setIntValue(player.getPlaybackState());
      Boolean playWhenReady = Boolean.valueOf(player.getPlayWhenReady());
      this.playWhenReadyState.setValue(playWhenReady);
   }
}
