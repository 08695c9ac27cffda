/*
 * Paints a two-colour icon from two vector paths given in 24-unit coordinates. It fills background
 * in black first, then fills logo in white over it, so the logo stays visible on the disc.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

/**
 * Draw block of SocialPlatformIcons.kuaishouIcon: the disc, then the mark over it, both on a 24x24
 * viewport scaled to the canvas. kind is the lambda id the caller passes.
 */
class TwoLayerIconLambda(private val background: Path, private val logo: Path, kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Pivot Offset.Zero scales from the top-left corner; a 48x36 canvas gives factors 2 and
        // 1.5, so the icon stretches to fill it.
        scope.scale(scope.size.width / 24f, scope.size.height / 24f, Offset.Zero) {
            drawPath(background, Color.Black)
            drawPath(logo, Color.White)
        }
    }
}
