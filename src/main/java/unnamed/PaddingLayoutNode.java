/*
 * Measures a child inside padding: the four paddings are rounded to pixels, subtracted from the
 * incoming constraints before the child is measured, then added back to the child's size, which is
 * clamped to the original constraints.
 */
package unnamed;

public final class PaddingLayoutNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public float bottomPadding;
    public float endPadding;
    public boolean matchHeight;
    public float startPadding;
    public float topPadding;

    @Override
    public final MeasureUtils measure(LayoutScope layoutScope, IndexMapper measurable, long j) {
        int i = layoutScope.roundToPx(this.startPadding) + layoutScope.roundToPx(this.endPadding);
        int i2 = layoutScope.roundToPx(this.topPadding) + layoutScope.roundToPx(this.bottomPadding);
        // Example: start 8 and end 8 at density 1 give 16, so a maximum width of 100 leaves the
        // child at most 84, and an 84-wide child reports 100.
        MeasuredPlaceable measuredPlaceable = measurable.measure(ConstraintsUtils.offset(-i, -i2, j));
        return LayoutScope.layout(layoutScope, ConstraintsUtils.constrainWidth(measuredPlaceable.width + i, j), ConstraintsUtils.constrainHeight(measuredPlaceable.height + i2, j), new DispatchingLambda2(this, measuredPlaceable, (byte) 4));
    }
}
