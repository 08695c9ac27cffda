/*
 * Adapts a two-argument function into a one-argument one by supplying the fixed index as the first
 * argument. kind decides how the incoming argument is read, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedInvoker implements Function1
{
    public final byte kind;
    public final Function2 action;
    public final int index;

    public IndexedInvoker(Function2 action, int index, byte kind)
    {
        this.kind = kind;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int kind = this.kind;
        int index = this.index;
        Function2 action = this.action;
        switch(kind)
        {
        case 0: {
            // Kind 0 unboxes a Number to int, so invoke(7.9) with index 2 calls action(2, 7).
            final int intValue = ((Number)obj).intValue();
            action.invoke((Object)index, (Object)intValue);
            break;
        }
        default: {
            final QuickTrimBlock quickTrimBlock = (QuickTrimBlock)obj;
            // Any other kind needs a QuickTrimBlock; getClass throws on null before action runs.
            quickTrimBlock.getClass();
            action.invoke(index, quickTrimBlock);
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
