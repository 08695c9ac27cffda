/*
 * Two-argument function invoked with a Composer and an Integer. The constructor used sets kind,
 * which picks the composable to call. Kind 0 calls UserVipResolver.resolve with the spread bits of
 * flags | 1. Kind 1 calls SegmentTabRow, passing flags directly and the spread bits of 1 as the
 * changed value. The Integer argument is unboxed but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoArgLambda implements Function2 {
    public final byte kind;

    public final int flags;
    public final Function1 block;
    public final ContextElement scope;

    public TwoArgLambda(ContextElement scope, Function1 block, int flags) {
        kind = 0;
        this.scope = scope;
        this.block = block;
        this.flags = flags;
    }

    public TwoArgLambda(int flags, Function1 block, ContextElement scope, int i) {
        kind = 1;
        this.flags = flags;
        this.block = block;
        this.scope = scope;
    }


    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting bit 0 of flags before spreading is the only way kind 0's changed value
                // differs from kind 1's, which spreads the constant 1.
                int changed = DialogComposables.spreadBitPairs(flags | 1);
                UserVipResolver.resolve(changed, composer, scope, block);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = DialogComposables.spreadBitPairs(1);
                ListScreenComponents.SegmentTabRow(flags, block, scope, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
