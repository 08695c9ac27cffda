/*
 * Drag callback that turns the pointer's horizontal position into a progress value in the shared
 * MutableFloatState, scaling the position within width x to the range 0..y.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ProgressUpdater implements Function2 {
    public final float x;

    public final long y;

    public final MutableFloatState progress;

    public ProgressUpdater(float x, long y, MutableFloatState progress) {
        this.x = x;
        this.y = y;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        ((Float) obj2).getClass();
        pointerInputChange.getClass();
        // Marks the change as consumed, so other pointer handlers see it as already taken.
        pointerInputChange.consume();
        // The packed position keeps x in its upper 32 bits as float bits, hence the shift and
        // intBitsToFloat.
        float x = Float.intBitsToFloat((int) (ComposeJvm.PointerInputChange.getPosition_F1C5BW0(pointerInputChange) >> 32));
        float f = this.x;
        // When x is zero or negative the state is left unchanged, which avoids dividing by zero.
        // Example: with x 200, a pointer at 50 and y 1000, 50/200 = 0.25 gives progress 250; a
        // pointer at -20 clamps to 0, and one at 260 clamps to 200, giving 1000.
        if (!(f <= 0.0f)) {
            x = RangesKt.coerceIn(x, 0.0f, f) / f;
            float length = this.y;
            this.progress.setValue(RangesKt.coerceIn(x * length, 0.0f, length));
        }
        return Unit.INSTANCE;
    }
}
