/*
 * Wraps a call to close with the given view model and state as a no-argument function.
 */
package unnamed

import androidx.compose.runtime.MutableState

class CloseRewriteAction(
    private val taskStateMachine: AiCopywritingViewModel,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = close(taskStateMachine, state)
}
