package unnamed

import kotlin.math.abs
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

/**
 * Makes the list follow the playhead to [row], unless either flag is set
 * or a seek recorded in [seekGuard] lies within 300 ms of [timeMs].
 */
suspend fun playheadFollow(
    timeMs: Long,
    row: Int,
    timeline: LazyListState,
    isPlaying: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    seekGuard: MutableLongState,
    rowState: MutableIntState,
    listState: MutableIntState,
) {
    if (isPlaying.value as Boolean || isLoading.value as Boolean) return

    val guardTimeMs = seekGuard.longValue
    // A negative guard means no seek is recorded. With a guard of 1000, time 1250 returns early
    // and time 1400 continues.
    if (guardTimeMs >= 0L && abs(timeMs - guardTimeMs) <= 300L) return

    // The guard is cleared so that it suppresses following only once.
    seekGuard.longValue = -1L

    rowState.intValue = row
    // rowState is always updated first. Scrolling is skipped when the list is already at this row.
    if (row == listState.intValue) return
    Logger5.log(LogCategory.View, "[caption_editor] 播放头移到 row=$row，列表跟随")
    listState.intValue = row
    timeline.scrollToItem(row, 0)
}
