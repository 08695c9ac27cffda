/*
 * Suspending lambda that jumps the held lazy list state to item 0 with scroll offset 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class DispatchLambda10(
    private val mode: Byte,
    private val owner: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every mode value, including unlisted ones, ends in the same jump to the top.
        when (mode.toInt()) {
            0 -> owner.scrollToItem(0, 0)
            1 -> owner.scrollToItem(0, 0)
            else -> owner.scrollToItem(0, 0)
        }
    }
}
