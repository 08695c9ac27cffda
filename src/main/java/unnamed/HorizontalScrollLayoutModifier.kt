/*
 * Measures the content, lifting the width limit when it is too wide. It then reports a width
 * clamped to fz3.h(constraints) and passes this modifier, the placeable and that width to
 * LayoutPlacementLambda for placement.
 */
package unnamed

data class HorizontalScrollLayoutModifier(
    val scrollerPosition: frd,
    val cursorOffset: Int,
    val transformedText: n3e,
    val textLayoutResultProvider: () -> Any?
) : uo7 {
    override fun g(
        scope: LayoutScope,
        measurable: MeasureContext,
        constraints: Long
    ): KeyedMapSource {
        // Lift the width limit when the content is at least as wide as the available space
        val constraintWidth: Long =
            if (measurable.mapIndexBackward(fz3.g(constraints)) >= fz3.h(constraints)) {
                fz3.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
            } else constraints
        val placeable = measurable.findFrameAt(constraintWidth)
        // A placeable with offsetX 900 and fz3.h(constraints) of 600 reports a width of 600.
        val width: Int = placeable.offsetX.coerceAtMost(fz3.h(constraints))
        val height: Int = placeable.offsetY
        return scope.layout(width, height, LayoutPlacementLambda(this, scope, placeable, width, 3))
    }
}
