/*
 * Accepts only PlayerEvent values and logs an unreachable case for anything else. For a
 * PlayerEvent it passes fp2.d a PlayerStateUpdater built from the holder, value, event, editor
 * state and player.
 */
package unnamed

import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.Ref

class ExoPlayerStateCollector(
    private val editorState: RemovalEditorState,
    private val mutableValue: MutableValue,
    private val player: ExoPlayer,
    private val holder: Ref.ObjectRef<Any?>
) {
    suspend fun collect(event: Any?) {
        if (event !is PlayerEvent) {
            Logger3.logUnreachable()
            return
        }
        fp2.d(xh4.b, PlayerStateUpdater(holder, mutableValue, event, editorState, player, null))
    }
}
