/*
 * Holds the overscroll glow color and draw padding, defaulting to a fixed gray and zero padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

data class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
)
