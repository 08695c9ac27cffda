/*
 * An ImageSpec that holds a Painter together with its content description.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class PainterSpec(
    val painter: Painter,
    val contentDescription: String
) : ImageSpec()
