/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * size as its own. Placement is handed to ActionLambda8 along with the placeable and this node.
 */
package unnamed;

public final class ZIndexModifier extends Node2 implements IntrinsicMeasurePolicy {
    public float zIndex;

    @Override
    public final KeyedMapSource measure(LayoutScope scope, MeasureContext measurable, long constraints) {
        final ClipTarget placeable = measurable.measure(constraints);
        return LayoutScope.layout(scope, placeable.width, placeable.height, new ActionLambda8(placeable, this, (byte) 24));
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix "ZIndexModifier(zIndex=", the current zIndex and a
        // closing ')'.
        return ErrorUtils.appendFloatAndClose(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
