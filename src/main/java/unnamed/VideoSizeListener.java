/*
 * Keeps a Compose float state equal to the player's video aspect ratio, width over height,
 * updating it on every size change.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoSizeListener implements Player.Listener {
    public final MutableFloatState animatedValue;

    public VideoSizeListener(final MutableFloatState animatedValue) {
        this.animatedValue = animatedValue;
    }

    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        videoSize.getClass();
        Player.Listener.super.onVideoSizeChanged(videoSize);
        // Float division: 1920 by 1080 gives about 1.78. A height of 0 gives Infinity, or NaN when
        // the width is also 0.
        this.animatedValue.setFloatValue((float) videoSize.width / videoSize.height);
    }
}
