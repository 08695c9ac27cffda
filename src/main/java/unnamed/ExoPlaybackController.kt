/*
 * Plays a single String, File or Uri source through ExoPlayer and exposes its state as flows. Each
 * animateTo call first releases the previous player, then builds a new one, sets the media item
 * and speed, prepares it and asks it to play when ready; stop only releases. Both run their work
 * through scope with the main dispatcher. context must be assigned before the first animateTo
 * because buildPlayer reads it. release resets every state flow to its idle value before freeing
 * the player.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class ExoPlaybackController : AnimationTarget {
    val scope: CoroutineScope2 = createScope(DispatcherProvider.main)

    var playJob: Job? = null

    val resourceState = MutableStateFlow<Any?>(null)

    val speedState = MutableStateFlow(0)

    val playbackState = MutableStateFlow(PlaybackState.STOP)

    val volumeState = MutableStateFlow(0f)

    val resource = resourceState.asStateFlow()

    /**
     * Emits true for any state other than STOP. The initial value and release both set STOP, so it
     * reads false before the first play and after stop.
     */
    val isActive = playbackState.asStateFlow().map { it != PlaybackState.STOP }

    var player: ExoPlayer? = null

    lateinit var context: Context

    fun buildPlayer(): ExoPlayer =
        ExoPlayer.Builder(context)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(1).setContentType(2).build(), true)
            .setHandleAudioBecomingNoisy(true)
            .build()
            .apply {
                val listener = ExoPlayerListener(this@ExoPlaybackController)
                addListener(listener)
            }

    override fun animateTo(source: Any, speed: Float) {
        Logger5.d(PlaybackLog.TAG, "startPlay resource = $source, speed = $speed, isLooping = false")
        scope.startUndispatchedOnMain(DispatcherProvider.main) {
            release()
            val newPlayer = buildPlayer()
            player = newPlayer
            resourceState.value = source
            // A source of any other type gets no media item, yet prepare and playWhenReady still
            // run on the new player.
            when (source) {
                is String -> newPlayer.setMediaItem(MediaItem.fromUri(source))
                is File -> newPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(source)))
                is Uri -> newPlayer.setMediaItem(MediaItem.fromUri(source))
            }
            newPlayer.setPlaybackSpeed(speed)
            newPlayer.prepare()
            newPlayer.playWhenReady = true
        }
    }

    fun release() {
        val current = player
        // stop is called only while the player is playing, but the release call below runs whether
        // or not it was playing.
        if (current != null && current.isPlaying) {
            current.stop()
        }
        resourceState.value = null
        speedState.value = 0
        volumeState.value = 0f
        playbackState.value = PlaybackState.STOP
        cancelPlayJob()
        val released = player
        if (released != null) {
            released.release()
            player = null
        }
    }

    fun cancelPlayJob() {
        playJob?.cancel(null)
        playJob = null
    }

    override fun stop() {
        Logger5.d(PlaybackLog.TAG, "stop resource = null")
        scope.startUndispatchedOnMain(DispatcherProvider.main) {
            release()
        }
    }
}
