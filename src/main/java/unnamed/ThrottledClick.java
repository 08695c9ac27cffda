/*
 * Click action that lets through only clicks spaced at least throttleTime milliseconds apart. It
 * measures each gap from the last accepted click, which is kept in a MutableLongState.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that drops clicks coming less than throttleTime ms after the last one it let
 * through; lastClickTime keeps that time across recompositions. Kind 0 is the animated click,
 * kind 1 the plain one: both throttle the same way.
 */
public final class ThrottledClick implements Function0 {
    public final long throttleTime;
    public final Function0 onClick;
    public final MutableLongState lastClickTime;
    public final byte kind;

    public ThrottledClick(long throttleTime, Function0 onClick, MutableLongState lastClickTime, byte kind) {
        this.throttleTime = throttleTime;
        this.onClick = onClick;
        this.lastClickTime = lastClickTime;
        this.kind = kind;
    }

    public final Object invoke() {
        long now = System.currentTimeMillis();
        // Example with throttleTime 500 and the last accepted click at 1000. A click at 1400 is
        // dropped and leaves lastClickTime unchanged. A click at 1500 passes, since the gap is
        // 500.
        if (now - this.lastClickTime.getLongValue() >= this.throttleTime) {
            // The time is recorded before onClick runs, so a click fired during onClick is
            // dropped. If onClick throws, the click still counts as accepted.
            this.lastClickTime.setLongValue(now);
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
