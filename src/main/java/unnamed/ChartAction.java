/*
 * Packs four unrelated callbacks into one Function1, with the constructor used fixing which branch
 * invoke runs. The branches place up to two measured children in a layout and forward a pointer
 * position normalised by the node's size. They also build a packed offset, and merge per-index
 * progress values into an averaged progress state. target and source hold different types per
 * branch, and invoke casts them back to match.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ChartAction implements Function1 {
    /**
     * Branch selector set by the constructors: 0 is placement, 1 is pointer scaling, 2 is offset
     * and 3 is progress averaging. Any value other than 0 to 2 falls through to the averaging
     * branch.
     */
    public final byte kind;
    public final int count;
    public final int index;
    public final Object source;
    public final Object target;

    public ChartAction(MeasuredPlaceable measuredPlaceable, int i, MeasuredPlaceable measuredPlaceable2, int i2) {
        this.kind = 0;
        this.target = measuredPlaceable;
        this.index = i;
        this.source = measuredPlaceable2;
        this.count = i2;
    }

    public ChartAction(CacheHeaderMarker cacheHeaderMarker, MutableValue mutableValue, int i, int i2) {
        this.kind = 1;
        this.target = cacheHeaderMarker;
        this.source = mutableValue;
        this.index = i;
        this.count = i2;
    }

    /**
     * This constructor sets kind 3 even though it is declared before the kind-2 constructor.
     */
    public ChartAction(LinkedHashMap linkedHashMap, int i, int i2, SaleAnchorVideoGenerator saleAnchorVideoGenerator) {
        this.kind = 3;
        this.target = linkedHashMap;
        this.index = i;
        this.count = i2;
        this.source = saleAnchorVideoGenerator;
    }

    public ChartAction(int i, int i2, DensityScale densityScale, IntState intState) {
        this.kind = 2;
        this.index = i;
        this.count = i2;
        this.target = densityScale;
        this.source = intState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseLayoutModifier layout = (BaseLayoutModifier) obj;
                MeasuredPlaceable measuredPlaceable = (MeasuredPlaceable) this.target;
                // Either child may be null. A null child is skipped, and the other is still placed
                // at x 0 and its own y (index or count).
                if (measuredPlaceable != null) {
                    BaseLayoutModifier.placeAt(layout, measuredPlaceable, 0, this.index);
                }
                MeasuredPlaceable measuredPlaceable2 = (MeasuredPlaceable) this.source;
                if (measuredPlaceable2 != null) {
                    BaseLayoutModifier.placeAt(layout, measuredPlaceable2, 0, this.count);
                }
                return Unit.INSTANCE;
            case 1:
                long j = ((PointValue) obj).packedValue;
                PointerInputNode pointerInputNode = (PointerInputNode) ((CacheHeaderMarker) this.target);
                // The width comes from the high 32 bits of the packed measured size and the height
                // from the low 32 bits.
                int i = (int) (pointerInputNode.measuredSize >> 32);
                // Both dimensions must be positive before dividing. Otherwise the callback is
                // skipped and Unit is still returned.
                if (i > 0) {
                    PointerInputNode pointerInputNode2 = (PointerInputNode) this.target;
                    int i2 = (int) (pointerInputNode2.measuredSize & 4294967295L);
                    if (i2 > 0) {
                        ((Function2) ((MutableValue) this.source).getValue()).invoke(Float.valueOf((Float.intBitsToFloat((int) (j >> 32)) / i) * this.index), Float.valueOf((Float.intBitsToFloat((int) (j & 4294967295L)) / i2) * this.count));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // x in the high 32 bits, y in the low 32 bits.
                long packedOffset = ((((DensityScale) this.target).dpToPxInt(10.0f) + this.count - ((IntState) this.source).getIntValue()) & 4294967295L) | ((long) this.index << 32);
                return new BitUtils(packedOffset);
            default:
                float floatValue = ((Float) obj).floatValue();
                // Locking on the map keeps the put and the following sum as one step when several
                // callbacks report at once.
                synchronized (this.target) {
                    ((LinkedHashMap) this.target).put(Integer.valueOf(this.index), Float.valueOf(RangesKt.coerceIn(floatValue, 0.0f, 1.0f)));
                    // Divides by count, not by the number of stored entries, so indices not yet
                    // reported count as 0. With count 3 and stored values 1.0 and 0.5, the average
                    // is 0.5.
                    float average = CollectionsKt.sumOfFloat(((LinkedHashMap) this.target).values()) / this.count;
                    ((SaleAnchorVideoGenerator) this.source).progressState.updateState(null, average);
                }
                return Unit.INSTANCE;
        }
    }
}
