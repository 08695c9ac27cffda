/*
 * Provides a square target size taken from the current screen's longer side.
 */
package unnamed

import android.content.Context
import kotlin.math.max

class ScreenMaxSizeProvider(
    val context: Context
) : SizeResolver {

    override suspend fun provide(): Size2 {
        // The larger side of the display is used for both dimensions, so a 1080x2400 screen gives
        // 2400x2400.
        val maxSize = context.resources.displayMetrics.let { max(it.widthPixels, it.heightPixels) }
        val size = PixelSize(maxSize)
        return Size2(size, size)
    }

    /**
     * Equality and hashCode depend only on the context, so two providers for the same context
     * count as one.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is ScreenMaxSizeProvider
                        && context == other.context)

    override fun hashCode(): Int = context.hashCode()
}
