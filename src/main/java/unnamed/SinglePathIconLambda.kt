/*
 * Draws one fixed path in black, stretched from a 24-unit design grid to whatever size the draw
 * scope has.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

/**
 * Draw block of SocialPlatformIcons.tikTokIcon: one path on a 24x24 viewport, scaled to the canvas
 * (the mark is cut out of the disc, so one fill draws it). kind is the lambda id the caller passes.
 */
class SinglePathIconLambda(kind: Byte, private val path: Path) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // X and y scale separately from the top-left corner, so a 48x24 canvas doubles the icon's
        // width but keeps its height.
        scope.scale(scope.size.width / 24f, scope.size.height / 24f, Offset.Zero) {
            drawPath(path, Color.Black)
        }
    }
}
