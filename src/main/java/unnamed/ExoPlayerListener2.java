/*
 * Copies ExoPlayer callbacks into fields of the owning VideoPlayer's state holder. Each callback
 * reads owner.state when it runs and writes nothing to it while that is null.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Player.Listener that mirrors ExoPlayer events into the owning player's state holder.
 */
public final class ExoPlayerListener2 implements Player.Listener {

    public final VideoPlayer owner;

    public ExoPlayerListener2(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerStateHolder state = this.owner.state;
        if (state != null) {
            ((ObservableState) state.loaded).setValue(Boolean.valueOf(isPlaying));
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        PlayerStateHolder state = owner.state;
        if (state != null) {
            ((ObservableState) state.muted).setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        VideoPlayer owner = this.owner;
        PlayerStateHolder state = owner.state;
        if (state != null) {
            // Player states 2, 3 and 4 map to BUFFERING, READY and ENDED; any other value,
            // including 1, leaves IDLE.
            PlaybackState playState = PlaybackState.IDLE;
            switch (playbackState) {
                case 2:
                    playState = PlaybackState.BUFFERING;
                    break;
                case 3:
                    playState = PlaybackState.READY;
                    break;
                case 4:
                    playState = PlaybackState.ENDED;
                    break;
            }
            ((ObservableState) state.playPauseAnimating).setValue(playState);
        }
        // This runs even when state is null, so the owner updates each time playback reaches state
        // 3.
        if (playbackState == 3) {
            owner.updateState();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // getClass makes a null error fail with NullPointerException before state is touched.
        error.getClass();
        PlayerStateHolder state = owner.state;
        if (state != null) {
            ((ObservableState) state.selectedItem).setValue(new PlayerErrorInfo(error.errorCode, error.getMessage()));
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerStateHolder state = owner.state;
        if (state != null) {
            state.setActive(playWhenReady);
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        videoSize.getClass();
        int width = videoSize.width;
        // Zero or negative sizes are ignored, which also keeps a zero height out of the division
        // below.
        if (width <= 0) {
            return;
        }
        int height = videoSize.height;
        if (height <= 0) {
            return;
        }
        // The value stored is width times pixel ratio over height; for example, 1440 by 1080 with
        // pixel ratio 4/3 gives 1440 × 1.333 / 1080 ≈ 1.78.
        PlayerStateHolder state = owner.state;
        if (state != null) {
            ((ObservableState) state.errorMessage).setValue(Float.valueOf((width * videoSize.pixelWidthHeightRatio) / height));
        }
    }
}
