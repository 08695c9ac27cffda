/*
 * Captures the arguments of one AiCoverContent.ItemList call so that it can be run later as a
 * two-argument function taking a Composer and an Integer. Each invoke repeats that call with the
 * stored items, index, callbacks and modifier, then returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker6 implements Function2 {

    /**
     * Chooses the branch in invoke. Both branches make the same ItemList call, so every value
     * behaves alike.
     */
    public final byte field$kind;
    public final List field$items;
    public final int field$index;
    public final Function1 field$onChange;
    public final Function0 field$onDone;
    public final ContextElement field$modifier;
    /**
     * Flags word captured with the other arguments. It is not changed between invokes.
     */
    public final int field$flags;

    public ActionInvoker6(List items, int index, Function1 onChange,
                          Function0 onDone, ContextElement modifier,
                          int flags, byte kind) {
        this.field$kind = kind;
        this.field$items = items;
        this.field$index = index;
        this.field$onChange = onChange;
        this.field$onDone = onDone;
        this.field$modifier = modifier;
        this.field$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.field$kind;
        Object result = null;

        if (kind == 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            int i = this.field$flags;
            // Bit 0 of the stored flags is forced on before DialogComposables.spreadBitPairs
            // derives the flags passed to ItemList. For example, stored flags of 4 become 5 first.
            int updateChangedFlags = DialogComposables.spreadBitPairs(i | 1);
            AiCoverContent.ItemList(this.field$items, this.field$index, this.field$onChange, this.field$onDone, this.field$modifier, composer, updateChangedFlags);
            result = Unit.INSTANCE;
        } else {
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            int i = this.field$flags;
            int updateChangedFlags = DialogComposables.spreadBitPairs(i | 1);
            AiCoverContent.ItemList(this.field$items, this.field$index, this.field$onChange, this.field$onDone, this.field$modifier, composer, updateChangedFlags);
            result = Unit.INSTANCE;
        }

        return result;
    }
}
