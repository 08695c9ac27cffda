/*
 * Starts playback of a string URL, file or Uri on a freshly built ExoPlayer that replaces the
 * previous one, and records the source in playbackState once playback has started.
 */
package unnamed

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import java.io.File

/**
 * 播放媒体（挂起函数）。
 *
 * @param source 资源来源：String URL / [File] / [Uri]。
 * @param playbackSpeed 实际播放速度。
 */
private suspend fun ExoPlaybackController.`playMediaSuspend`(source: Any, playbackSpeed: Float) {
    try {
        releasePlayer()
        val newPlayer = buildPlayer()
        player = newPlayer

        val mediaItem = when (source) {
            is String -> MediaItem.fromUri(source)
            is File -> MediaItem.fromUri(Uri.fromFile(source))
            is Uri -> MediaItem.fromUri(source)
            else -> {
                Logger5.warn(
                    PlayerLog.TAG,
                    "\u4e0d\u652f\u6301\u7684\u8d44\u6e90\u7c7b\u578b: ${source::class.java.simpleName}"
                )
                return
            }
        }

        // 不循环播放
        newPlayer.repeatMode = Player.REPEAT_MODE_OFF
        newPlayer.setPlaybackParameters(PlaybackParameters(playbackSpeed))
        newPlayer.setMediaItem(mediaItem)
        newPlayer.prepare()
        newPlayer.play()

        // playbackState is set only after prepare and play return, so an unsupported type or a
        // thrown exception never records the source as playing.
        this.playbackState.value = source
    } catch (e: Exception) {
        Logger5.error(PlayerLog.TAG, "\u64ad\u653e\u542f\u52a8\u5931\u8d25", e)
        // On any failure both states are reset and the player is released and cleared, so no
        // half-configured player stays referenced.
        this.playbackState.value = null
        resourceState.value = PlaybackState.STOP
        // 确保释放播放器
        player?.release()
        player = null
    }
}
