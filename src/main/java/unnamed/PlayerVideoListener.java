/*
 * Forwards first-frame and video-size events from an ExoPlayer listener to callbacks held in
 * Compose MutableState. The current callback is read at each event, so replacing the state value
 * changes the target without re-registering the listener.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PlayerVideoListener implements Player.Listener {

    public final MutableState firstFrameCallback;
    public final MutableState videoSizeCallback;

    public PlayerVideoListener(MutableState firstFrameCallback, MutableState videoSizeCallback) {
        this.firstFrameCallback = firstFrameCallback;
        this.videoSizeCallback = videoSizeCallback;
    }

    @Override
    public final void onRenderedFirstFrame() {
        ((Function0) this.firstFrameCallback.getValue()).invoke();
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        videoSize.getClass();
        int width = videoSize.width;
        // Sizes with a zero or negative side are dropped; for example, 0x720 never reaches the
        // callback.
        if (width <= 0 || videoSize.height <= 0) {
            return;
        }
        ((Function2) this.videoSizeCallback.getValue()).invoke(width, Integer.valueOf(videoSize.height));
    }
}
