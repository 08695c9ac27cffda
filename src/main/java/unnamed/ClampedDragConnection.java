/*
 * Keeps a Dp offset, held in a Compose MutableState, within the range -maxDelta to 0 as drag
 * amounts arrive. positionFor acts only on negative amounts and positionInRange only on positive
 * ones. Each adds the amount to the stored offset, clamps the result, writes it back and returns
 * the change actually applied, packed into a long whose high 32 bits are zero.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

public final class ClampedDragConnection implements PositionProvider {
	/**
	 * Must not be negative, because coerceIn throws IllegalArgumentException when the lower bound
	 * -maxDelta is above the upper bound 0.
	 */
	public final float maxDelta;
	public final MutableState offsetState;

    public ClampedDragConnection(float maxDelta, MutableState offsetState) {
        this.maxDelta = maxDelta;
        this.offsetState = offsetState;
    }

    @Override
	public final long positionFor(int direction, long dragVector) {
        // Only the float in the low 32 bits of dragVector is read. Zero or positive values return
        // 0L and leave the offset untouched.
        float dragX = Float.intBitsToFloat((int) (dragVector & 0xFFFFFFFFL));
        if (dragX >= 0.0f) {
            return 0L;
        }

		MutableState offsetState = this.offsetState;
        float currentOffset = ((Dp) offsetState.getValue()).getValue();
        float newOffset = currentOffset + dragX;
        Dp newOffsetDp = ComposeJvm.Dp.box_impl(newOffset);
        Dp scrollerWidthDp = ComposeJvm.Dp.box_impl(-this.maxDelta);
        Dp maxStartOffsetDp = ComposeJvm.Dp.box_impl(0.0f);
		// Example with maxDelta 100: a current offset of -90 plus a drag of -20 gives -110, which
		// is clamped to -100. The stored offset becomes -100 and -10 is returned.
		Dp clamped = (Dp) RangesKt.coerceIn((Comparable) newOffsetDp, (Comparable) scrollerWidthDp, (Comparable) maxStartOffsetDp);
        float delta = clamped.getValue() - ((Dp) offsetState.getValue()).getValue();
		offsetState.setValue(clamped);

        long result = Float.floatToRawIntBits(delta) & 0xFFFFFFFFL;
        return result | (((long) Float.floatToRawIntBits(0.0f)) << 32);
    }

    @Override
	public final long positionInRange(int direction, long deltaFloat, long offsetFloat) {
        // The amount is read from the low 32 bits of offsetFloat, not deltaFloat. A current offset
        // of -30 plus 50 clamps to 0, so 0 is stored and 30 is returned.
        float delta = Float.intBitsToFloat((int) (offsetFloat & 0xFFFFFFFFL));
        if (delta <= 0.0f) {
            return 0L;
        }

		MutableState offsetState = this.offsetState;
        float currentOffset = ((Dp) offsetState.getValue()).getValue();
        float newOffset = currentOffset + delta;
        Dp newOffsetDp = ComposeJvm.Dp.box_impl(newOffset);
        Dp scrollerWidthDp = ComposeJvm.Dp.box_impl(-this.maxDelta);
        Dp maxStartOffsetDp = ComposeJvm.Dp.box_impl(0.0f);
        Dp clamped = (Dp) RangesKt.coerceIn((Comparable) newOffsetDp, (Comparable) scrollerWidthDp, (Comparable) maxStartOffsetDp);
        float offsetDelta = clamped.getValue() - ((Dp) offsetState.getValue()).getValue();
		offsetState.setValue(clamped);

        long result = Float.floatToRawIntBits(offsetDelta) & 0xFFFFFFFFL;
        return result | (((long) Float.floatToRawIntBits(0.0f)) << 32);
    }

	@Override
	public final Object fetchPosition(long consumed, long available, Continuation continuation) {
		return PositionProvider.super.fetchPosition(consumed, available, continuation);
	}

	@Override
	public final Object currentPosition(long available, Continuation continuation) {
		return PositionProvider.super.currentPosition(available, continuation);
	}
}
