/*
 * Draws a three-path icon. It scales a 24-unit path space to the canvas and paints the paths back
 * to front, so each later path covers the ones drawn before it.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

/**
 * Draw block of SocialPlatformIcons.xiguaIcon: the disc, the melon shape over it and the small seed
 * on top, in that order, on a 24x24 viewport scaled to the canvas. kind is the lambda id the caller
 * passes.
 */
class ThreeLayerIconLambda(private val disc: Path, private val shape: Path, private val seed: Path, kind: Byte) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The x and y factors are separate, so a non-square canvas stretches the icon. On a 48x48
        // canvas both factors are 2, and a path point at (12,12) lands at (24,24).
        scope.scale(scope.size.width / 24f, scope.size.height / 24f, Offset.Zero) {
            drawPath(disc, Color.Black)
            drawPath(shape, Color.White)
            drawPath(seed, Color.Black)
        }
    }
}
