/*
 * Scrolls a frame strip's LazyListState to the item and pixel offset for a playback position,
 * where each second spans frameRate dp.
 */
package unnamed

import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.LazyListState

class SeekFrameLambda(
    val clock: Density,
    val positionMs: Long,
    val durationMs: Long,
    val frameCount: Int,
    val renderer: LazyListState,
    val frameRate: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // 计算时间流逝的距离 (单位：像素)
        val totalWidth = with(clock) { Dp(frameRate).toPx() } / 1f
        // Clamping keeps negative times on the first strip and times past the end on the last one.
        val clampedMs = positionMs.coerceIn(0L, durationMs)
        // Example: 1500 ms with frameRate 40 dp at density 2 gives 1.5 × 80 = 120 px.
        val timePx = (clampedMs.toFloat() / 1000f) * totalWidth

        // 120 px over 80 px per item gives index 1, capped at frameCount - 1.
        val stripIndex = (timePx / with(clock) { Dp(frameRate).toPx() }).toInt()
            .coerceIn(0, frameCount - 1)

        // The remaining 120 - 80 = 40 px becomes the offset into that item.
        val stripOffset = (timePx - stripIndex * with(clock) { Dp(frameRate).toPx() }).roundToInt()

        renderer.scrollToItem(stripIndex, stripOffset)
    }

}
