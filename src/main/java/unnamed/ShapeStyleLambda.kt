/*
 * Converts its dp sizes to pixels with the layer's density, sets a BlurEffect when both are
 * positive and clears the render effect otherwise, then applies a fixed shape and the clip flag.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ShapeStyleLambda(
    val widthDp: Float,
    val heightDp: Float,
    val strokeColor: Int,
    val clipEnabled: Boolean,
) : Lambda<Unit>(arity = 1),
    Function1<GraphicsLayerState, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerState) {
        val pixelWidth: Float = (graphicsLayer.densityDelegate.density * this.widthDp)
        val pixelHeight = (graphicsLayer.densityDelegate.density * this.heightDp)
        graphicsLayer.setRenderEffect(
            if (pixelWidth > 0.0f && pixelHeight > 0.0f) {
                BlurEffect(
                    pixelWidth,
                    pixelHeight,
                    this.strokeColor
                )
            } else {
                null
            }
        )
        graphicsLayer.setShape(StreamHelper.instance)
        graphicsLayer.setClip(this.clipEnabled)
    }
}
