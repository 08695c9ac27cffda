/*
 * Forwards ExoPlayer events to a VideoPlayerHolder, reading its player, saved position and
 * callbacks and setting its prepared flag. The first ready state seen while prepared is false
 * seeks to the saved position and runs onReleased. Each size report with positive dimensions is
 * corrected for rotation and handed to onEvent as one packed value.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackListener implements Player.Listener {

    public final VideoPlayerHolder holder;

    public PlaybackListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // State 3 is Player.STATE_READY; setting prepared first keeps later ready transitions from
        // repeating the seek and the callback.
        if (playbackState == 3 && !this.holder.prepared) {
            this.holder.prepared = true;
            Player player = this.holder.player;
            if (player != null) {
                player.seekTo(this.holder.positionMs);
            }
            Function0 onReleased = this.holder.onReleased;
            if (onReleased != null) {
                onReleased.invoke();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        videoSize.getClass();
        if (videoSize.width > 0 && videoSize.height > 0) {
            int unappliedRotationDegrees = videoSize.unappliedRotationDegrees;
            boolean rotated = false;
            if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
                rotated = true;
            }
            // Swap the dimensions when the frames still need a quarter turn.
            int width = rotated ? videoSize.height : videoSize.width;
            int height = rotated ? videoSize.width : videoSize.height;
            Function1 onEvent = this.holder.onEvent;
            if (onEvent != null) {
                // Width goes in the upper 32 bits and the masked height in the lower 32. For
                // example, a 1920 by 1080 report rotated 90 degrees becomes (1080L << 32) | 1920.
                onEvent.invoke(new Size4((((long) height) & 4294967295L) | (((long) width) << 32)));
            }
        }
    }

}
