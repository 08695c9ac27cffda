/*
 * Connects an ExoPlayer instance to Compose state. The playing flag is mirrored into one
 * MutableState, and each playback error becomes a user-facing Chinese message in another. The
 * other callbacks only log under the AcademyPlayerDebug tag. The caller supplies both states and
 * reads them to redraw.
 */
package unnamed;

import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import androidx.compose.runtime.MutableState;

public final class AcademyPlayerListener implements Player.Listener {
    public final MutableState errorMessageState;
    public final MutableState isPlayingState;

    /**
     * Argument order matters: the first state receives the playing flag and the second the error
     * message, the reverse of the field declaration order.
     */
    public AcademyPlayerListener(MutableState stateHolder, MutableState stateHolder2) {
        this.isPlayingState = stateHolder;
        this.errorMessageState = stateHolder2;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        Log.d("AcademyPlayerDebug", "onIsPlayingChanged: " + z);
        this.isPlayingState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final void onPlaybackStateChanged(int z) {
        // The state int goes to a logging helper with the prefix and tag; no state is written for
        // playback-state changes.
        ConversionUtils.logDebugInt(z, "onPlaybackStateChanged: ", "AcademyPlayerDebug");
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.getClass();
        Log.e("AcademyPlayerDebug", ConversionUtils.concat("onPlayerError: ", playbackException.getErrorCodeName(), " ", playbackException.getMessage()), playbackException);
        int i = playbackException.errorCode;
        // Codes 2001 and 2002 (ExoPlayer's network connection failed and timed out) get the
        // network message. Codes 4001, 4003 and 4005 (decoder init failed, decoding failed, format
        // unsupported) get the unsupported-codec message. Any other code gets the generic retry
        // message.
        this.errorMessageState.setValue(i != 2001 && i != 2002 ? (i == 4001 || i == 4003 || i == 4005) ? "播放失败！这台设备不支持这条视频的编码格式" : "播放失败！请稍后重试" : "播放失败！网络连接异常，请稍后重试");
    }

    @Override
    public final void onRenderedFirstFrame() {
        Log.d("AcademyPlayerDebug", "onRenderedFirstFrame");
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        videoSize.getClass();
        Log.d("AcademyPlayerDebug", "onVideoSizeChanged: " + videoSize.width + "x" + videoSize.height);
    }
}
