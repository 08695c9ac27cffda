/*
 * Builds a muted, looping video player for a file path on the owner's main handler and routes
 * decoded frames to the owner's texture surface. Mode 0 only posts a copy of itself with mode 1,
 * so the setup runs on that handler's thread. Mode 1 releases any previous player and configures
 * the new one. It then stores the player on owner and installs a FrameAvailableListener carrying
 * the size, rotation and listener.
 */
package unnamed

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class PlayerSetupRunnable(
    val owner: CompositionFilterRender,
    val path: String,
    val width: Int,
    val height: Int,
    val rotation: Int,
    val listener: PlayerListener,
    val mode: Byte  // 0 reposts itself on the main handler with mode 1; any other value sets up the player
) : Runnable {

    override fun run() {
        when (mode.toInt()) {
            0 -> owner.mainHandler.post(
                PlayerSetupRunnable(
                    owner,
                    path,
                    width,
                    height,
                    rotation,
                    listener,
                    1
                )
            )
            else -> {
                // The previous player is stopped and released before owner.exoPlayer is
                // overwritten, so it does not keep rendering into the same surface.
                owner.exoPlayer?.let {
                    it.stop()
                    it.release()
                }

                // Audio tracks are disabled here and volume is set to zero below, so no sound
                // plays.
                val parameters = TrackSelectionParameters.Builder(owner.context)
                    .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                    .build()

                val player = SimpleExoPlayer.Builder(owner.context).setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING).build()
                player.playWhenReady = true
                player.volume = 0f
                player.repeatMode = Player.REPEAT_MODE_ONE
                player.trackSelectionParameters = parameters

                val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
                player.setMediaItem(mediaItem)
                player.setVideoSurface(owner.videoTextureRenderer.surface)
                player.prepare()

                owner.exoPlayer = player

                // Shared flag handed to the frame listener, starting as true.
                val hasFrame = AtomicBoolean(true)

                owner.videoTextureRenderer.surfaceTexture.setOnFrameAvailableListener(
                    FrameAvailableListener(owner, hasFrame, rotation, height, width, listener)
                )
            }
        }
    }
}
