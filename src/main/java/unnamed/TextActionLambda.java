/*
 * Composable callback that forwards its stored text, action, flag and flags to one of two
 * renderers when invoked with a composer and an Integer. Mode 0 draws
 * TextActionViews.textActionRow, and any other mode draws EventBus.textActionButton. The Integer
 * argument is unboxed but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    public final byte mode;
    public final Function0 action;
    public final String text;
    public final boolean flag;
    public final int flags;

    /**
     * Arguments arrive in a different order from the renderers' parameters; mode comes last and
     * selects the branch.
     */
    public TextActionLambda(String s, boolean z, Function0 function0, int i, byte mode) {
        this.mode = mode;
        this.text = s;
        this.flag = z;
        this.action = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        AiCoverUi2 composer = (AiCoverUi2) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                // flags | 1 forces the lowest bit on before spreadBitPairs derives the value
                // passed first. Both branches pass the same derived value.
                TextActionViews.textActionRow(DialogComposables.spreadBitPairs(flags | 1), composer, text, action, flag);
                return Unit.INSTANCE;
            }
            default: {
                int spreadBitPairs = DialogComposables.spreadBitPairs(flags | 1);
                Function0<Unit> action = this.action;
                EventBus.textActionButton(spreadBitPairs, composer, text, action, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
