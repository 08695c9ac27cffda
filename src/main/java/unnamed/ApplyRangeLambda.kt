package unnamed

import androidx.compose.foundation.lazy.LazyListState as ListState2

/**
 * A suspending wrapper that passes both values to scrollToItem (index, scroll offset) unchanged.
 */
suspend fun ListState2.runApplyRange(from: Int, to: Int) {
    scrollToItem(from, to)
}
