/*
 * Measures its child inside constraints reduced by the insets this node consumes beyond its
 * parent's on each side, then reports a size grown back by that amount and places the child offset
 * by the start and top differences. adjustInsets combines the incoming insets with the delegate
 * instead of replacing them.
 */
package unnamed;

public class InsetsOffsetModifierNode extends ConsumedInsetsNode implements IntrinsicMeasurePolicy {
    public InsetsProvider delegate;

    public InsetsOffsetModifierNode(InsetsProvider provider) {
        this.delegate = provider;
    }

    @Override
    public final InsetsProvider adjustInsets(InsetsProvider insetProvider) {
        InsetsProvider delegateProvider = this.delegate;
        // Combines the incoming provider with the delegate instead of replacing it.
        return new UnionIntrinsicSize(insetProvider, delegateProvider);
    }

    @Override
    public final void updateConsumedInsets() {
        super.updateConsumedInsets();
        CaptionLayoutFactory.dismissPrompt(this);
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader scope, IndexMapper measurable, long constraints) {
        // Each side's offset is the consumed inset minus the parent's inset; for example, consumed
        // top 50 and parent top 20 give topOffset 30.
        int startOffset = (this.consumedInsets.getLeft(scope, scope.getLayoutDirection()) -
                this.parentInsets.getLeft(scope, scope.getLayoutDirection()));
        int topOffset = (this.consumedInsets.getTop(scope) - this.parentInsets.getTop(scope));
        int endOffset = (this.consumedInsets.getRight(scope, scope.getLayoutDirection()) -
                this.parentInsets.getRight(scope, scope.getLayoutDirection()));
        int bottomOffset = (this.consumedInsets.getBottom(scope) - this.parentInsets.getBottom(scope));

        int horizontalInsets = startOffset + endOffset;
        int verticalInsets = topOffset + bottomOffset;

        // Negative offsets shrink the constraints; for example, start 10 and end 30 reduce the
        // maximum width by 40.
        long adjustedConstraints = ConstraintHelpers.offset(-horizontalInsets, -verticalInsets, constraints);
        MeasuredPlaceable measured = measurable.findFrameAt(adjustedConstraints);
        // The child's size plus the insets is clamped to the original constraints.
        int outWidth = ConstraintHelpers.constrainWidth(measured.offsetX + horizontalInsets, constraints);
        int outHeight = ConstraintHelpers.constrainHeight(measured.offsetY + verticalInsets, constraints);

        return ContentLoader.loadDefault(scope, outWidth, outHeight, new OffsetPlacement(measured, startOffset, topOffset, (byte) 0));
    }
}
