/*
 * Stores the arguments for one option row and renders OptionRows.OptionRow with them whenever it
 * is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda17 implements Function2{
    public final String title;

    public final boolean flagOne;

    public final boolean flagTwo;

    public final boolean flagThree;

    public final boolean flagFour;

    public final Function0 onAction;

    public final dq8 modifierState;

    public final int count;
    public final byte kind;

    public ContentLambda17(final String title, final boolean flagOne, final boolean flagTwo, final boolean flagThree, final boolean flagFour, final Function0 onAction, final dq8 modifierState, final int count, final int kind) {
        this.title = title;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.onAction = onAction;
        this.modifierState = modifierState;
        this.count = count;
        // Only the low eight bits of kind are kept, so for example 257 becomes 1.
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        cv3 composer = (cv3) o;
        ((Integer) o2).getClass();
        // The stored count has its low bit forced on before mng.e: count 4 becomes 5, and 5 stays
        // 5.
        OptionRows.OptionRow(this.title, this.flagOne, this.flagTwo, this.flagThree, this.flagFour, this.onAction, this.modifierState, composer, mng.e(this.count | 0x1), this.kind);
        return Unit.INSTANCE;
    }
}
