/*
 * Adapts one of four composable calls to a two-argument function, with a mode byte fixed at
 * construction choosing the call; invoke casts its first argument to the composer, ignores the
 * second, and forwards the stored modifier and flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final byte mode;
    public final boolean flag;
    public final dq8 modifier;

    /**
     * This constructor always selects mode 1, the FlagContent branch.
     */
    public ComposableAction(dq8 modifier, boolean flag, int unused) {
        this.mode = 1;
        this.modifier = modifier;
        this.flag = flag;
    }

    public ComposableAction(dq8 modifier, int unused, int flagValue, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.flag = (flagValue != 0);
    }

    /**
     * Modes 0, 2 and any other value pass the flag as 1 or 0, while mode 1 passes the boolean
     * itself; each branch returns Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        cv3 composer = (cv3) arg1;
        switch (mode) {
            case 0:
                LoadingIndicators.RoundedFrame(mng.e(1), this.flag ? 1 : 0, composer, modifier);
                return Unit.INSTANCE;
            case 1:
                FlagContentKt.FlagContent(mng.e(1), composer, modifier, this.flag);
                return Unit.INSTANCE;
            case 2:
                ExtractMediaUtils.VipBadge(mng.e(1), flag ? 1 : 0, composer, modifier);
                return Unit.INSTANCE;
            default:
                FrameComposables.FlagFrame(mng.e(1), this.flag ? 1 : 0, composer, modifier);
                return Unit.INSTANCE;
        }
    }
}
