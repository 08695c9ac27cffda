/*
 * Starts the offset animation in the given scope, suspends until the processing status yields a
 * result, then launches applyReleaseResult with that result. Both launched jobs run apart from
 * this call, which returns once the second job is launched.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProcessingStatusCollector(
    private val scope: CoroutineScope,
    private val uiState: MutableValue<BottomCommandBarState>,
    private val onResult: MutableInteractionSource,
) {
    suspend operator fun invoke(
        status: CoroutineParamBox<ProcessingJobStatus>,
        offset: Offset,
    ) {
        scope.launch {
            offsetAnimationJob(uiState = uiState, amount = offset.packedValue, onUndoClick = onResult)
        }
        // The second launch waits on this, so the release result is never applied before the
        // status completes.
        val result = status.awaitResult()
        scope.launch {
            applyReleaseResult(uiState = uiState, released = result, onSendClick = onResult)
        }
    }
}
