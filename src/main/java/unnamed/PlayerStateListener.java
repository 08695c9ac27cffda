package unnamed;

import com.google.android.exoplayer2.Player;

import kotlin.ranges.RangesKt;

/**
 * Copies player state into state holders after every event batch. Every value is re-read whatever
 * events occurred.
 */
public final class PlayerStateListener implements Player.Listener {
   public final MutableLongState durationState;
   public final MutableLongState positionState;
   public final IntState bufferedPercentState;
   public final MutableValue isPlayingState;
   public final IntState playbackState;
   public final MutableValue playWhenReadyState;

   public PlayerStateListener(MutableLongState durationState, MutableLongState positionState, IntState bufferedPercentState, MutableValue isPlayingState, IntState playbackState, MutableValue playWhenReadyState) {
      this.durationState = durationState;
      this.positionState = positionState;
      this.bufferedPercentState = bufferedPercentState;
      this.isPlayingState = isPlayingState;
      this.playbackState = playbackState;
      this.playWhenReadyState = playWhenReadyState;
   }

   @Override
   public final void onEvents(Player player, Player.Events events) {
      // getClass() on a null player or events throws NullPointerException.
      player.getClass();
      events.getClass();
      Player.Listener.super.onEvents(player, events);
      // Negative values, such as an unknown duration or position, are stored as 0.
      this.durationState.writeValue(RangesKt.coerceAtLeast(player.getDuration(), 0L));
      this.positionState.writeValue(RangesKt.coerceAtLeast(player.getCurrentPosition(), 0L));
      this.bufferedPercentState.writeValue(player.getBufferedPercentage());
      Boolean isPlaying = Boolean.valueOf(player.isPlaying());
      this.isPlayingState.setValue(isPlaying);
      this.playbackState.writeValue(player.getPlaybackState());
      Boolean playWhenReady = Boolean.valueOf(player.getPlayWhenReady());
      this.playWhenReadyState.setValue(playWhenReady);
   }
}
