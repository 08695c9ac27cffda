/*
 * A Function0 that rate-limits another Function0 using a timestamp held in a Compose
 * MutableLongState; the mode byte does not change behavior, since every value takes the same
 * branch.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final byte mode;
    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState timestampHolder;

    public ThrottledAction(long j, Function0 function0, MutableLongState longHolder, byte b) {
        mode = b;
        intervalMillis = j;
        action = function0;
        timestampHolder = longHolder;
    }

    // Runs the action only when at least intervalMillis have passed since the last run.
    @Override
    public final Object invoke() {
        Unit unit;
        switch (mode) {
            case 0:
            default:
                long currentTimeMillis = System.currentTimeMillis();
                // With a 500 ms interval and a stored 1000, a call at 1300 returns Unit without
                // running; a call at 1600 stores 1600 and runs.
                if (currentTimeMillis - timestampHolder.getLongValue() < intervalMillis) {
                    unit = Unit.INSTANCE;
                } else {
                    timestampHolder.setLongValue(currentTimeMillis);
                    action.invoke();
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
