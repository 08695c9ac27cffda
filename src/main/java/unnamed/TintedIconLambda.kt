/*
 * Draws a two-layer icon on a 40-unit path space scaled to the canvas. The white inner shapes come
 * first, then the disc in the given colour over them.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

/**
 * Draw block of SocialPlatformIcons.channelsIcon: the inner shapes, then the disc (which has them cut
 * out) in the remembered tint, on the icon's 40x40 viewport scaled to the canvas. color is a packed
 * Compose Color; kind is the lambda id the caller passes.
 */
class TintedIconLambda(private val shapes: Path, private val color: Long, private val disc: Path, kind: Byte) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.scale(scope.size.width / 40f, scope.size.height / 40f, Offset.Zero) {
            drawPath(shapes, Color.White)
            // color.toULong() takes the packed long bit for bit as Compose's colour value, so the
            // caller must pass a Compose Color's value, not an ARGB int.
            drawPath(disc, Color(color.toULong()))
        }
    }
}
