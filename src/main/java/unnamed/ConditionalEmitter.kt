/*
 * Starts an EmitterTask through ScopeRunner with the given scope and timeline offset, only while
 * the owner is enabled and holds an emitter.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class ConditionalEmitter(
    private val owner: CaptionEditorState
) {
    suspend operator fun invoke(scope: CoroutineParamBox, currentTimelineOffset: Offset) {
        if (owner.enabled) {
            owner.emitter?.let {
                ScopeRunner.run(EmitterTask(scope, currentTimelineOffset, it, owner, null))
            }
        }
    }
}
