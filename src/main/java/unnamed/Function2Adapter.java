/*
 * Adapts two composable calls to a two-argument function. mode selects which one invoke runs, and
 * the stored target, flag, functions and bits are passed through with the composer taken from the
 * first argument.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Function2Adapter implements Function2 {
    public final byte mode;

    public final Object target;
    public final boolean flag;
    public final Function firstFunction;
    public final Function secondFunction;
    public final byte bits;

    public Function2Adapter(Object target, boolean flag, Function firstFunction, Function secondFunction, int unused, int bits, byte mode) {
        this.mode = mode;

        this.target = target;

        this.flag = flag;

        this.firstFunction = firstFunction;

        this.secondFunction = secondFunction;

        // The cast keeps only the low 8 bits, so 257 is stored as 1.
        this.bits = (byte)bits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts in each branch throw ClassCastException unless the constructor arguments match
        // the types that branch needs.
        switch(this.mode) {
            case 0: {
                int flags = DialogComposables.spreadBitPairs(1769473);
                // Mode 0 expects a ContextElement target, a Function2 and a ComposableLambda2.
                ElementComposables.ElementContent((ContextElement)target,flag,(Function2)firstFunction,(ComposableLambda2)secondFunction,(Composer)composer,flags,bits);
                return Unit.INSTANCE;
            }
            default: {
                // Any other mode expects a String target and two Function0 callbacks.
                int flags = DialogComposables.spreadBitPairs(1);
                LabelComposables.HighlightableLabel((String)target,flag,(Function0)firstFunction,(Function0)secondFunction,(Composer)composer,flags,bits);
                return Unit.INSTANCE;
            }
        }
    }
}
