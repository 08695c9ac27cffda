/*
 * Step button action: moves $index down for kind 0 or up for any other kind, clamped to 1 through
 * $maxSteps. It writes the result as text into $valueState and reports it times 1000 as a Long to
 * $onStepChanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;

public final class StepChangeCallback implements Function0 {
    public final byte kind;
    public final int $index;
    public final int $maxSteps;
    public final Function1 $onStepChanged;
    public final MutableState $valueState;

    public StepChangeCallback(int i, int i2, Function1 function1, MutableState valuestate, byte b) {
        this.kind = b;
        this.$index = i;
        this.$maxSteps = i2;
        this.$onStepChanged = function1;
        this.$valueState = valuestate;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableState valuestate = this.$valueState;
        Function1 function1 = this.$onStepChanged;
        int i = this.$maxSteps;
        int i2 = this.$index;
        switch (b) {
            case 0:
                // Example: index 1 with maxSteps 5 stays at 1 and reports 1000L. coerceIn throws
                // IllegalArgumentException when maxSteps is below 1.
                int coerceIn = RangesKt.coerceIn(i2 - 1, 1, i);
                valuestate.setValue(String.valueOf(coerceIn));
                // The state holds the clamped value before the callback runs.
                function1.invoke(coerceIn * 1000L);
                return Unit.INSTANCE;

            default:
                // Example: index 5 with maxSteps 5 stays at 5 and reports 5000L.
                int coerceIn2 = RangesKt.coerceIn(i2 + 1, 1, i);
                valuestate.setValue(String.valueOf(coerceIn2));
                function1.invoke(coerceIn2 * 1000L);
                return Unit.INSTANCE;
        }
    }
}
