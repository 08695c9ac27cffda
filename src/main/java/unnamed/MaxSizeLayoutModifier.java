/*
 * Layout node that measures its child with the incoming constraints. When the node is attached and
 * the boolean read for CommonDimens.DefaultShape is true, it widens the reported width and height
 * to at least CommonDimens.DefaultSize in pixels. The child keeps its measured size and is placed
 * by SizedPlacementLambda inside the possibly larger box.
 */
package unnamed;

public final class MaxSizeLayoutModifier extends ModifierNode implements CompositeMarker, IntrinsicMeasurePolicy {
    @Override
    public final ConfigHolder2 measure(ContentLoader scope, IndexMapper constraints, long packedConstraints) {
        // grow to the minimum size only while attached and enforcement is enabled
        boolean enforceMinSize = isAttached && (Boolean) StateFlowFactory.currentValueOf(this, CommonDimens.DefaultShape);
        long safeDefault = CommonDimens.DefaultSize;
        MeasuredPlaceable placeable = constraints.findFrameAt(packedConstraints);
        int placeableWidth = placeable.offsetX;
        if (enforceMinSize) {
            placeableWidth = Math.max(placeableWidth, scope.roundToPx(PackedDpSize.getWidth(safeDefault)));
        }
        int placeableHeight = placeable.offsetY;
        if (enforceMinSize) {
            placeableHeight = Math.max(placeableHeight, scope.roundToPx(PackedDpSize.getHeight(safeDefault)));
        }
        return ContentLoader.loadDefault(scope, placeableWidth, placeableHeight, new SizedPlacementLambda(placeableWidth, placeable, placeableHeight));
    }
}
