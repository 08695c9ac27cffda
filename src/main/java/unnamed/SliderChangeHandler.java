/*
 * Function1 that stores an incoming Float in a MutableFloatState and forwards it to a callback.
 * Kinds 0 and 1, and any unlisted kind, pass the value through unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SliderChangeHandler implements Function1 {
    public final byte kind;
    public final Function1 callback;
    public final MutableFloatState state;

    public SliderChangeHandler(Function1 function1, MutableFloatState animatedValue, byte kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = animatedValue;
    }

    @Override
    public Object invoke(Object obj) {
        byte kind = this.kind;
        MutableFloatState state = this.state;
        Function1 callback = this.callback;
        Float f = (Float) obj;
        switch (kind) {
            case 0:
                state.setValue(f);
                callback.invoke(f);
                return Unit.INSTANCE;
            case 1:
                state.setValue(f);
                callback.invoke(f);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 rounds and clamps the value to 0..200 and hands the callback an Integer.
                // For example, 98.6 becomes 99 and then snaps to 100, 103.4 stays 103, and 250
                // becomes 200.
                int coerceIn = RangesKt.coerceIn(MathKt.roundToInt(f.floatValue()), 0, 200);
                // Snap values close to 100 onto 100
                int i = Math.abs(coerceIn - 100) <= 2 ? 100 : coerceIn;
                state.setFloatValue(i);
                callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            default:
                state.setValue(f);
                callback.invoke(f);
                return Unit.INSTANCE;
        }
    }
}
