/*
 * On each new SurfaceTexture frame, sets the renderer's frameAvailable flag and requests a redraw.
 * When a VideoPlayerActivity hosts the view and its player reports a position, it then moves that
 * activity's overlay, title, effects and time labels to the position. It also queues a type-2
 * BackgroundTask on the activity's video view.
 */
package unnamed

import android.graphics.SurfaceTexture

import com.rennovel.vlogger.android.activity.VideoPlayerActivity

class FrameAvailableListener2(
    private val host: VideoRenderer
) : SurfaceTexture.OnFrameAvailableListener {

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        host.frameAvailable.set(true)
        val view = host.glSurfaceView
        view.requestRender()

        val pb = (view.playbackHost ?: return) as VideoPlayerActivity
        val positionMs: Long = pb.viewModel.player?.currentPosition ?: return
        pb.updateOverlayFrame(positionMs)

        val videoView = pb.videoGlSurfaceView
        if (videoView != null) {
            val renderer = videoView.renderer
            videoView.queueEvent(BackgroundTask(2, renderer))
        }

        pb.viewModel.syncPosition(positionMs, false)
        val segmentStart = pb.sumSegmentDurationUpTo(positionMs)
        val localPositionMs = positionMs - segmentStart
        pb.effectsPreviewHandler.titleControlView.setPosition(localPositionMs)
        pb.effectsPreviewHandler.scheduleFrame(positionMs)
        // The labels update only when the whole-second value changes, for example from 4999 ms to
        // 5033 ms.
        if (pb.viewModel.lastPositionMs() / 1000 != positionMs / 1000) {
            pb.updateTimeLabels(localPositionMs)
        }
        pb.viewModel.setLastPositionMs(positionMs)

    }
}
