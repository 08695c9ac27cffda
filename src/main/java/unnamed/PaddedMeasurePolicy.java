/*
 * Layout modifier node that measures its single measurable at the given constraints. It passes the
 * placeable's firstIndex and columnIndex to the default loader, with placement handled by a lambda
 * holding this node and the placeable.
 */
package unnamed;

public final class PaddedMeasurePolicy extends ModifierNode implements IntrinsicMeasurePolicy {

    public float offsetX;

    public float offsetY;

    public boolean rtlAware;

    @Override
    public final boolean shouldSkipDraw() {
        // Never skips drawing.
        return false;
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader scope, IndexMapper measurable, long constraints) {
        MeasuredPlaceable placeable = measurable.findFrameAt(constraints);
        return ContentLoader.loadDefault(scope, placeable.firstIndex, placeable.columnIndex, new MultiActionLambda(this, placeable, (byte) 28));
    }

}
