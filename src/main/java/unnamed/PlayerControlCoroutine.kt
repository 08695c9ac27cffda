/*
 * Suspending action whose mode picks the effect on the ExoPlayer: mode 0 plays or pauses to match
 * the boolean state, and any other mode installs a frame-metadata listener that holds that state.
 */
package unnamed

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class PlayerControlCoroutine(
    private val mode: Byte,
    private val player: ExoPlayer,
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> if (state.value) player.play() else player.pause()
            else -> player.setVideoFrameMetadataListener(FrameMetadataListener(state))
        }
    }
}
