/*
 * Reacts to events from the preview player. When playback ends, it rewinds, pauses and resets the
 * view model's playing flag, position and subtitle selection to the start. When the surface gets a
 * real size and loopEnabled is true, it reloads the media item, preferring the project's preview
 * file.
 */
package unnamed

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File

class VideoPreviewPlayerListener(
    private val viewModel: VideoPlayerViewModel,
    private val loopEnabled: Boolean
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        ExceptionFactory.logPlayerState(
            playbackState,
            VideoPlayerViewModel.PLAYER_PAGE,
            "video preview exo player state changed "
        )
        // After the end the player is paused at 0, and the view model's position and subtitle
        // selection are reset to 0 to match, so the next play starts from the beginning.
        if (playbackState == Player.STATE_ENDED) {
            viewModel.getPlayer()?.apply {
                pause()
                seekTo(0, 0L)
            }
            (viewModel.cacheStore.playingState as MutableValue).value = false
            viewModel.setPlaybackPosition(0L)
            viewModel.selectSubtitleAt(0L, false)
        }
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        super.onSurfaceSizeChanged(width, height)
        // Zero or negative sizes are ignored, so only a surface with a real size triggers a
        // reload.
        if (width <= 0 || height <= 0) return

        if (loopEnabled) {
            var videoFile = viewModel.projectState.getProjectDir()
            val projectId =
                viewModel.projectState.projectFileManager.getProject().getProjectId()

            // For example, project id 42 resolves to 42/preview.mp4 under the projects root.
            val previewFile =
                File(
                    ProjectSync.getProjectsRoot(),
                    projectId.toString() + "/preview.mp4"
                )

            // A regular file at the preview path replaces the project directory as the source.
            if (previewFile.isFile) videoFile = previewFile

            // If the chosen path does not exist, the player is left unchanged.
            if (videoFile.exists()) {
                viewModel.getPlayer()?.apply {
                    // Clearing first keeps only one media item in the playlist, starting from its
                    // default position.
                    clearMediaItems()
                    addMediaItem(MediaItem.fromUri(videoFile.absolutePath))
                    seekToDefaultPosition()
                }
            }
        }
    }
}
