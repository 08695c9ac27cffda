/*
 * Provides static pass-through wrappers for platform graphics and media-metrics calls. One wrapper
 * sets a RenderEffect on a RenderNode, one compares a LogSessionId with LOG_SESSION_ID_NONE, and
 * each of the rest forwards one value to a PlaybackMetrics.Builder setter. These platform classes
 * are missing on older Android releases, so callers must check the SDK level before calling in.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;

public abstract class MediaMetricsHelper {
    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    /**
     * Durations are passed as long milliseconds with no conversion or range check.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    /**
     * This uses equals rather than ==, so any LogSessionId equal to the NONE constant counts as
     * none, not only the constant instance itself.
     */
    public static boolean isLogSessionNone(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * The byte count is a long, so totals beyond the int range pass through unchanged.
     */
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }
}
