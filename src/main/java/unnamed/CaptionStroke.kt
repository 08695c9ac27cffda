package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Outline of caption text: a first stroke and an optional second one around it. Part of
 * [CaptionStyle] and [CaptionStyleOverride]; a disabled stroke is kept with [isEnabled] false.
 */
data class CaptionStroke(
    @JvmField val isEnabled: Boolean,
    val firstColor: Color,
    @JvmField val firstWidthPx: Float,
    val secondColor: Color?,
    @JvmField val secondWidthPx: Float,
)
