package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Box drawn behind caption text: fill colour, padding on each side, an optional outline and the
 * corner radius. Part of [CaptionStyle] and [CaptionStyleOverride].
 */
data class CaptionBackground(
    val color: Color,
    @JvmField val paddingTopPx: Float,
    @JvmField val paddingBottomPx: Float,
    @JvmField val paddingTrailingPx: Float,
    @JvmField val paddingLeadingPx: Float,
    val strokeColor: Color?,
    @JvmField val strokeWidth: Float,
    @JvmField val cornerRadius: Float,
)
