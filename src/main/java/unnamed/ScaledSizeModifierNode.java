/*
 * Layout node that measures its child as a square whose side is the integer in sizeState times
 * scale, rounded, and bounded by the incoming maximum constraints. When sizeState is null or holds
 * Integer.MAX_VALUE, the constraints' own minimum width and height are used instead.
 */
package unnamed;

public final class ScaledSizeModifierNode extends Node2 implements IntrinsicMeasurePolicy {
    public State sizeState;
    public float scale;

    // Measures a square of the observed size times scale; Integer.MAX_VALUE means unset and falls back to the constraints.
    @Override
    public final KeyedMapSource measure(LayoutScope scope, MeasureContext measureScope, long constraints) {
        State sizeState = this.sizeState;
        int baseWidth;
        if (sizeState != null) {
            // Example: a state of 40 with scale 1.5 gives round(60.0) = 60, so both the minimum
            // width and the minimum height become 60.
            baseWidth = ((Number) ((AvatarRouteArgs) sizeState).getValue()).intValue() != Integer.MAX_VALUE
                    ? Math.round(((Number) ((AvatarRouteArgs) sizeState).getValue()).floatValue() * scale)
                    : Integer.MAX_VALUE;
        } else {
            baseWidth = Integer.MAX_VALUE;
        }
        int targetWidth = baseWidth != Integer.MAX_VALUE ? baseWidth : Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        int targetHeight = baseWidth == Integer.MAX_VALUE
                ? Constraints.minHeight(constraints)
                : baseWidth;
        int maxHeight = Constraints.maxHeight(constraints);
        MeasuredPlaceable placeable = measureScope.findFrameAt(
                ConstraintScaler.scaledConstraints(
                        targetWidth, targetHeight, maxWidth, maxHeight));
        // The placeable's offsetX and offsetY become the width and height reported for this
        // layout.
        int actualWidth = placeable.offsetX;
        int actualHeight = placeable.offsetY;
        return LayoutScope.loadDefault(scope, actualWidth, actualHeight,
                new LayerAction(placeable, (byte) 7));
    }
}
