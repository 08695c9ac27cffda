/*
 * Sends each new video size from the player to the GL surface view. The size is handed over
 * through the view's queueEvent, together with the view model's pending count. Playback state
 * changes are received but ignored.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView

class VideoPlayerListener(
    private val surfaceView: VideoProcessingGLSurfaceView,
    private val viewModel: VideoPlayerFragment
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        // All three values are read before queueing, so the queued call uses them as they were at
        // that moment.
        val pendingCount = viewModel.videoPlayerViewModel.pendingCount
        surfaceView.queueEvent {
            surfaceView.onViewSizeChanged(width, height, pendingCount)
        }
    }

}
