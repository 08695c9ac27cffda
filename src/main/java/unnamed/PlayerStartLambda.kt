/*
 * Builds a PlayerCommandHandler from the controller, state, player and player reference, passes it
 * to the controller's selectionRequestsRef.collectWithin, and suspends for as long as that call
 * does.
 */
package unnamed

import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.Ref

class PlayerStartLambda(
    private val controller: RemovalEditorState,
    private val state: MutableState2,
    private val player: ExoPlayer,
    private val playerRef: Ref.ObjectRef<EnhancedExoPlayer?>
) {
    suspend operator fun invoke() {
        controller.selectionRequestsRef.collectWithin(
            PlayerCommandHandler(
                controller = controller,
                state = state,
                player = player,
                playerRef = playerRef
            )
        )
    }
}
