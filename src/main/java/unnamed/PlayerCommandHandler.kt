/*
 * Maps each player event to ExoPlayer calls: seek, pause, or a play/pause toggle. One event type
 * instead runs PlaybackAction on the IO dispatcher, using the shared error ref, playlist and
 * session state.
 */
package unnamed

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerCommandHandler(
    private val player: ExoPlayer,
    private val errorRef: Ref.ObjectRef<Any?>,
    private val playlist: MutableValue,
    private val session: RemovalEditorState
) {
    suspend operator fun invoke(event: PlayerEvent) {
        when (event) {
            is DefaultStyleSerializer -> {
                // withContext suspends this handler until the IO work finishes, so later events
                // wait for it.
                withContext(Dispatchers.IO, PlaybackAction(errorRef, playlist, session, null))
            }
            is TimestampedValue2 -> player.seekTo(event.timestamp.inWholeMilliseconds)
            is ToggleEvent -> {
                // The toggle reads the live playing flag, so two quick toggles pause and then
                // resume.
                if (player.isPlaying) {
                    player.pause()
                } else {
                    // Restart from the beginning once playback has ended
                    if (player.playbackState == Player.STATE_ENDED) {
                        player.seekTo(0)
                        player.playWhenReady = true
                    } else {
                        player.play()
                    }
                }
            }
            is EmptyPayload -> player.pause()
        }
    }
}
