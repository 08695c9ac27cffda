/*
 * Adapts three different composable calls to one two-argument function, picking the callee by the
 * kind byte fixed at construction. Each invoke casts the first argument to a Composer and checks
 * that the second is an Integer. It forwards target, flag and the stored changed bits to the
 * chosen callee, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2 {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final int changed;

    public DispatchLambda2(byte kind, int changed, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        byte kind = this.kind;
        int changed = this.changed;
        Object target = this.target;
        boolean flag = this.flag;

        // Kind 0 treats target as a String and kind 1 as a ComposableLambda2. Any other kind
        // treats it as a Function1, so a target of the wrong type fails with ClassCastException.
        switch (kind) {
            case 0:
                String string = (String) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed bits come from the constructor with bit 0 forced on before
                // spreadBitPairs. The incoming changedArg is only type-checked, never used.
                DialogComponents2.ShowProgressIndicator(DialogComposables.spreadBitPairs(changed | 1), composer, string, flag);
                unit = Unit.INSTANCE;
                break;
            case 1:
                ComposableLambda2 composableLambda = (ComposableLambda2) target;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PagerComposables.ThemedButton(DialogComposables.spreadBitPairs(changed | 1), composableLambda, composer2, flag);
                unit = Unit.INSTANCE;
                break;
            default:
                Function1 function1 = (Function1) target;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NavigationKt.navigate(flag, function1, composer3, DialogComposables.spreadBitPairs(changed | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
