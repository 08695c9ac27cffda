/*
 * Draw callback that translates a set of points by one fixed (offsetX, offsetY) before drawing
 * them. Each path's points in primaryList, each offset in secondaryList and the offset held in
 * colorState are shifted into new lists and values. These are then passed with target and config
 * to SelectionOverlay.drawSelections on the given DrawScope. The source lists and the state are
 * only read, so the shift applies to this draw alone.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OffsetShiftAction implements Function1 {
    public final SnapshotStateList primaryList;
    public final SnapshotStateList secondaryList;
    public final float offsetX;
    public final float offsetY;
    public final SelectionTarget target;
    public final DrawStyle config;
    public final MutableValue colorState;

    public OffsetShiftAction(SnapshotStateList primaryList, SnapshotStateList secondaryList, float offsetX, float offsetY, SelectionTarget target, DrawStyle config, MutableValue colorState) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.target = target;
        this.config = config;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope drawScope = (DrawScope)value;
        // Holds one shifted copy per path, in the same order as primaryList.
        ArrayList shiftedPaths = new ArrayList(CollectionsKt.l(this.primaryList));
        ListIterator iterator = this.primaryList.listIterator();
        float x = this.offsetX;
        float y = this.offsetY;

        while(iterator.hasNext()) {
            BlurPaintPath path = (BlurPaintPath)iterator.next();
            Offset[] points = path.points;
            ArrayList shiftedPoints = new ArrayList(points.length);

            for (Offset point : points) {
                long packed = point.packedValue;
                // Example: x = 3f and y = -2f give raw bits 0x40400000 and 0xC0000000. The y bits
                // are masked with 4294967295L because casting a negative int to long would
                // otherwise fill the high 32 bits with ones and corrupt x.
                int xBits = Float.floatToRawIntBits(x);
                // shift by (x, y) packed into one long: x in the high 32 bits, y in the low 32 bits
                long shifted = Offset.plus(packed, (long)Float.floatToRawIntBits(y) & 4294967295L | (long)xBits << 32);
                shiftedPoints.add(new Offset(shifted));
            }

            // Each path is rebuilt by copyWithPoints from the shifted array and added in order.
            shiftedPaths.add(BlurPaintPath.copyWithPoints(path, (Offset[])shiftedPoints.toArray(new Offset[0])));
        }

        ArrayList shiftedSecondary = new ArrayList(CollectionsKt.l(this.secondaryList));
        ListIterator secondaryIterator = this.secondaryList.listIterator();

        while(secondaryIterator.hasNext()) {
            // Uses the same packing with the operands written in the other order; the OR is
            // commutative, so the delta is identical.
            long shifted = Offset.plus(((Offset)secondaryIterator.next()).packedValue,
                    (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L);
            shiftedSecondary.add(new Offset(shifted));
        }

        long base = ((Offset)this.colorState.getValue()).packedValue;
        long xBits = Float.floatToRawIntBits(x);
        // The colorState offset gets the same delta, so all three sets stay aligned after the
        // shift.
        SelectionOverlay.drawSelections(drawScope, shiftedPaths, shiftedSecondary, Offset.plus(base, (long)Float.floatToRawIntBits(y) & 4294967295L | xBits << 32), this.target, this.config);

        return Unit.INSTANCE;
    }
}
