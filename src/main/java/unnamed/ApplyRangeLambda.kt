package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * A suspending wrapper that passes both values to scrollToItem (index, scroll offset) unchanged.
 */
suspend fun LazyListState.runApplyRange(from: Int, to: Int) {
    scrollToItem(from, to)
}
