/*
 * Hands each progress value to PreviewViewModel.updateProgress in a new coroutine of the given
 * scope, so invoke returns without waiting for the update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 进度更新: 在新协程中将进度交给 owner 处理. */
internal class ProgressUpdateLambda(
    private val owner: PreviewViewModel,
) {
    suspend operator fun invoke(
        lambda: CoroutineScope,
        progress: Float,
    ) {
        lambda.launch {
            owner.updateProgress(progress)
        }
    }
}
