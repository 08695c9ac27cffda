/*
 * Builds an ExoPlayerStateCollector from the editor state, the mutable state value, the player and
 * the shared resultRef. It then passes that collector with editorState.playerContext to
 * CoroutineUtils3.collectWithin.
 */
package unnamed

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class PlayerSetupLambda(
    private val editorState: RemovalEditorState,
    private val state: MutableValue,
    private val player: ExoPlayer,
    private val resultRef: Ref.ObjectRef<Any?>,
) {
    suspend operator fun invoke(thread: CoroutineScope) {
        CoroutineUtils3.collectWithin(
            editorState.playerContext,
            ExoPlayerStateCollector(editorState, state, player, resultRef)
        )
    }
}
