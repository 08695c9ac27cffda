/*
 * Forwards ExoPlayer playback events to VideoPlayerActivity and its view model. When playback
 * starts, it hides title controls and the keyboard, and it publishes the playing flag to the clock
 * source. Position jumps are routed by their discontinuity reason code. Size changes go to the GL
 * surface view as an event queued on that view. The activity flags isTemplateMode and
 * isFirstLaunch are each moved from false to true here, and only once.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import com.rennovel.vlogger.android.view.control.TitleView
import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView

class VideoPlayerListener2(private val activity: VideoPlayerActivity, private val onPlayerStarted: ActionDispatcher5) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val playerLogCategory = VideoPlayerActivity.playerLogCategory
        val isPlayingChanged = isPlaying
        Logger5.e(
            playerLogCategory,
            "exoplayer onIsPlayingChanged isPlaying : %s",
            isPlayingChanged
        )
        // Only the start of playback hides every title view's controls and the keyboard.
        if (isPlaying) {
            val handler: EffectsPreviewHandler =
                activity.effectsPreviewHandler
            for (textView in handler.titleControlView.titleViews) {
                (textView as TitleView).setControlsVisible(false)
            }
            activity.hideKeyboard()
        }
        // The flag is written for both true and false, so the clock source follows pauses as well
        // as starts.
        val videoPlayerViewModel: VideoPlayerViewModel = this.activity.getViewModel()
        (videoPlayerViewModel.clockSource.playingState as MutableValueState<Boolean>).setValue(isPlaying)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        Logger5.e(
            VideoPlayerActivity.playerLogCategory,
            "exoplayer onPositionDiscontinuity reason : %s",
            reason
        )
        val videoPlayerActivity: VideoPlayerActivity = this.activity
        // Reason 2 is ExoPlayer's seek adjustment; the first one seen flips isTemplateMode and
        // fires onPlayerStarted, and later ones skip this block.
        if (!videoPlayerActivity.isTemplateMode && reason == 2) {
            videoPlayerActivity.isTemplateMode = true
            onPlayerStarted.invoke()
        }
        // Reason 1 is a seek. The first seek only sets isFirstLaunch and is not synced, and every
        // later seek pushes contentPositionMs into the view model.
        if (reason == 1) {
            if (!videoPlayerActivity.isFirstLaunch) {
                videoPlayerActivity.isFirstLaunch = true
                return
            }
            videoPlayerActivity.hideKeyboard()
            videoPlayerActivity.getViewModel().seekTo(newPosition.contentPositionMs, false)
            return
        }
        // Only reason 0, an automatic transition, falls through to clear the subtitle selection.
        if (reason != 0) {
            return
        }
        Logger5.d(VideoPlayerActivity.playerLogCategory, "exoplayer onPositionDiscontinuity hide subtitle")
        val subtitleViewModel = videoPlayerActivity.getViewModel().subtitleViewModel
        subtitleViewModel.lastSelectedIndex = -1
        subtitleViewModel.selectSubtitle(null)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val videoSurfaceView: VideoProcessingGLSurfaceView? = this.activity.videoGlSurfaceView
        // With no surface view, the size change is dropped.
        if (videoSurfaceView != null) {
            val width = videoSize.width
            val height = videoSize.height
            val rotation =
                this.activity.getViewModel().projectEditor.sourceVideoInfo.rotation
            videoSurfaceView.queueEvent(
                ViewSizeEvent(
                    videoSurfaceView,
                    width,
                    height,
                    (360 - rotation) % 360
                )
            )
        }
    }
}
