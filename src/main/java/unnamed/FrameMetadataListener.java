/*
 * ExoPlayer frame-metadata listener that sets a Compose MutableState to true whenever a video
 * frame is about to be rendered, so UI that reads that state can react once frames reach
 * rendering.
 */
package unnamed;

import android.media.MediaFormat;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import androidx.compose.runtime.MutableState;

public final class FrameMetadataListener implements VideoFrameMetadataListener {
    public final MutableState renderedState;

    public FrameMetadataListener(MutableState renderedState) {
        this.renderedState = renderedState;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // The timestamps and the format arguments are ignored; only the arrival of a frame is
        // recorded.
        this.renderedState.setValue(Boolean.TRUE);
    }
}
