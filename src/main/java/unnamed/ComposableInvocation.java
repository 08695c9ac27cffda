/*
 * A two-argument function that replays one call to ModalBottomSheet.render with values captured at
 * construction. It takes the composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvocation implements Function2 {
    public final long firstValue;
    public final long secondValue;
    public final boolean flag;
    public final rs3 modifier;
    public final int flags;

    public ComposableInvocation(long firstValue, long secondValue, boolean flag, rs3 modifier, int flags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The second argument must be an Integer, or the cast throws. Its value is otherwise
     * discarded.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored flags before BitMaskUtils.spreadBitPairs transforms them.
        // Every call returns Unit.
        ModalBottomSheet.render(this.firstValue, this.secondValue, this.flag, this.modifier,
                (Composer) composer, BitMaskUtils.spreadBitPairs(this.flags | 0x00000001));
        return Unit.INSTANCE;
    }
}
