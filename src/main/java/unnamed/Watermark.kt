/*
 * One image overlay with its position, size, rotation and draw order, shown during displayRange,
 * which by default spans from zero onward without end.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.ranges.ClosedRange
import kotlin.time.Duration

data class Watermark(
    val bitmap: Bitmap,
    val positionX: Float,
    val positionY: Float,
    val width: Float,
    val height: Float,
    val rotation: Float = 0f,
    val order: Int = 0,
    val displayRange: ClosedRange<Duration> = Duration.ZERO..Duration.INFINITE
)
