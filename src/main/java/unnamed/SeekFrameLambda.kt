package unnamed

import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope

class SeekFrameLambda(
    val clock: Density2,
    val positionMs: Long,
    val durationMs: Long,
    val frameCount: Int,
    val renderer: ItemQueue,
    val frameRate: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // 计算时间流逝的距离 (单位：像素)
        val totalWidth = clock.dpToPx(frameRate) / 1f
        val clampedMs = positionMs.coerceIn(0L, durationMs)
        // Example: with dpToPx(frameRate) = 100, 2500 ms gives 250 px, which is strip 2 at offset
        // 50.
        val timePx = (clampedMs.toFloat() / 1000f) * totalWidth

        // Clamped so a position at durationMs stays on the last strip; frameCount must be at least
        // 1, or coerceIn throws.
        val stripIndex = (timePx / clock.dpToPx(frameRate)).toInt()
            .coerceIn(0, frameCount - 1)

        val stripOffset = (timePx - stripIndex * clock.dpToPx(frameRate)).roundToInt()

        renderer.scrollToItem(stripIndex, stripOffset)
    }

}
