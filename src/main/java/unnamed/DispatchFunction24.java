/*
 * Bundles the arguments for one of two composable calls so they can run later as a two-argument
 * function. The constructor used fixes kind, which picks between showing a popup dialog and
 * drawing a label. Each invoke casts the stored objects back to their types, passes its first
 * argument as the cv3, ignores the second and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction24 implements Function2 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long longArg;
    public final int count;
    public final byte flags;

    @Override
    public final Object invoke(Object t1, Object t2) {
        Unit unit;
        switch (kind) {
            case 0 -> {
                // Both branches force the lowest bit of count on before spreadBitPairs, e.g. a
                // stored 4 is passed as 5.
                AiEffectComposables.ShowPopupDialog(
                        (RetryPolicy) first,
                        (Function0) second,
                        longArg,
                        (ComposableLambda2) third,
                        (cv3) t1,
                        DialogComposables.spreadBitPairs(count | 1),
                        flags
                );
                unit = Unit.INSTANCE;
            }
            default -> {
                LabelTextKt.drawLabel(
                        (wx9) first,
                        (String) second,
                        (ContextElement) third,
                        longArg,
                        (cv3) t1,
                        DialogComposables.spreadBitPairs(count | 1),
                        flags
                );
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }

    public DispatchFunction24(RetryPolicy first, Function0 second, long longArg, ComposableLambda2 third, int count, int flags) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.longArg = longArg;
        this.third = third;
        this.count = count;
        // Stored as a byte, so only the low eight bits of the flags argument survive, e.g. 256
        // becomes 0.
        this.flags = (byte) flags;
    }

    public DispatchFunction24(wx9 first, String second, ContextElement third, long longArg, int count, int flags) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.longArg = longArg;
        this.count = count;
        this.flags = (byte) flags;
    }
}
