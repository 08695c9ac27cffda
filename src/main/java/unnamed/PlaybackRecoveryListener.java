/*
 * Listens to a player's batched events and restarts or repositions playback for certain event
 * combinations. The four checks are independent, so one callback can trigger several of them,
 * calling prepare and play more than once.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

public final class PlaybackRecoveryListener implements Player.Listener {
  @Override
  public final void onEvents(
      Player player,
      Player.Events events) {
    // A media-item transition together with a position jump stops the player and returns it to the
    // default position.
    if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)
        && events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
      player.stop();
      player.seekToDefaultPosition();
    }

    if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)
        && events.contains(Player.EVENT_IS_PLAYING_CHANGED)
        && events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
      if (player.getPlaybackState() == Player.STATE_IDLE) {
        player.prepare();
        player.play();
      }
    }

    if (player.getPlayWhenReady()
        && events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)
        && events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
      player.prepare();
      player.play();
    }

    // Runs only when playWhenReady is set and all five events arrive together without an
    // is-playing change; it then seeks to 100 ms and plays.
    if (player.getPlayWhenReady()
        && events.contains(Player.EVENT_TIMELINE_CHANGED)
        && events.contains(Player.EVENT_TRACKS_CHANGED)
        && events.contains(Player.EVENT_IS_LOADING_CHANGED)
        && events.contains(Player.EVENT_POSITION_DISCONTINUITY)
        && events.contains(Player.EVENT_AVAILABLE_COMMANDS_CHANGED)
        && !events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
      player.seekTo(100L);
      player.play();
    }
  }
}
