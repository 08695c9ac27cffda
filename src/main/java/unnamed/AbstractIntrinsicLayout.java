/*
 * Supplies a layout node whose four intrinsic size queries go straight to IndexMapper methods and
 * whose measure step asks a subclass for a packed content size. The measure step may clamp that
 * size to the incoming constraints, then finds the placeable for the result and passes its offsets
 * to the ContentLoader. Subclasses decide the size through measureContentSize and the clamping
 * through shouldConstrain. The type byte is stored, but in every query both of its branches make
 * the same call.
 */
package unnamed;

public abstract class AbstractIntrinsicLayout extends ModifierNode implements IntrinsicMeasurePolicy {
    public final byte type;

    public AbstractIntrinsicLayout(byte b) {
        this.type = b;
    }

    public abstract long measureContentSize(IndexMapper indexMapper, long j);

    public abstract boolean shouldConstrain();

    @Override
    public int maxIntrinsicHeight(d88 scope, IndexMapper indexMapper, int i) {
        switch (this.type) {
            case 0:
                return indexMapper.resolveIndex(i);
            default:
                return indexMapper.resolveIndex(i);
        }
    }

    @Override
    public int maxIntrinsicWidth(d88 scope, IndexMapper indexMapper, int i) {
        switch (this.type) {
            case 0:
                return indexMapper.mapIndexBackward(i);
            default:
                return indexMapper.mapIndexBackward(i);
        }
    }

    @Override
    public int minIntrinsicHeight(d88 scope, IndexMapper indexMapper, int i) {
        switch (this.type) {
            case 0:
                return indexMapper.clampIndex(i);
            default:
                return indexMapper.clampIndex(i);
        }
    }

    @Override
    public ConfigHolder2 measure(ContentLoader contentLoader, IndexMapper indexMapper, long j) {
        long j2;
        long measureContentSize = measureContentSize(indexMapper, j);
        // When shouldConstrain is true, ConstraintUtils.constrain clamps the packed size against
        // the incoming constraints j; otherwise the subclass value is used as is, even if it lies
        // outside them.
        if (shouldConstrain()) {
            j2 = ConstraintUtils.constrain(j, measureContentSize);
        } else {
            j2 = measureContentSize;
        }
        MeasuredPlaceable findFrameAt = indexMapper.findFrameAt(j2);
        return ContentLoader.loadDefault$default(contentLoader, findFrameAt.offsetX, findFrameAt.offsetY, new LayerAction(findFrameAt, (byte) 5));
    }

    @Override
    public int minIntrinsicWidth(d88 scope, IndexMapper indexMapper, int i) {
        switch (this.type) {
            case 0:
                return indexMapper.mapIndexForward(i);
            default:
                return indexMapper.mapIndexForward(i);
        }
    }
}
