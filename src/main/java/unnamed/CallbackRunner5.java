/*
 * Function0 wrapper that, when invoked, passes its stored DynamicSubtitleStyleOption to the stored
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackRunner5 implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final DynamicSubtitleStyleOption target;

    public CallbackRunner5(Function1 callback, DynamicSubtitleStyleOption target, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        DynamicSubtitleStyleOption dynamicSubtitleStyleOption = this.target;
        Function1 function1 = this.callback;
        // Both branches do the same thing, so kind does not change the outcome, and the callback's
        // own return value is discarded in every case.
        switch (b) {
            case 0:
                function1.invoke(dynamicSubtitleStyleOption);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                function1.invoke(dynamicSubtitleStyleOption);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
