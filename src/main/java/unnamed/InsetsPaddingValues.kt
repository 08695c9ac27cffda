/*
 * Turns each pixel inset of an InsetsProvider into Dp with the given density. getStartSpacing
 * reads the top inset and getEndSpacing the bottom one. The measure methods resolve left and right
 * for a layout direction.
 */
package unnamed

data class InsetsPaddingValues(
    val insets: InsetsProvider,
    val density: DensityScale,
) : SpacingProvider {
    override fun getStartSpacing(): Float = density.pxIntToDp(insets.getTop(density))

    override fun measureStartSpacing(layoutDirection: LayoutDirection): Float =
        density.pxIntToDp(insets.getLeft(density, layoutDirection))

    override fun measureEndSpacing(layoutDirection: LayoutDirection): Float =
        density.pxIntToDp(insets.getRight(density, layoutDirection))

    override fun getEndSpacing(): Float = density.pxIntToDp(insets.getBottom(density))
}
