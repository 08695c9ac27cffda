/*
 * Stores the arguments of a labeled, clickable composable and, when invoked with a composer,
 * re-calls one of four composables chosen by kind. Both constructors fill the same fields and
 * differ only in parameter order. Every branch null-checks the Integer argument, sets bit 0 of the
 * saved changed flags, spreads them, and passes modifier, label, onClick and enabled unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda6 implements Function2 {
    public final byte kind;
    public final String label;
    public final Function0 onClick;
    public final ContextElement modifier;
    public final boolean enabled;
    public final int changed;

    /**
     * Takes enabled before modifier and onClick; the second constructor takes onClick first and
     * enabled last, so callers must match the order they use.
     */
    public DispatchLambda6(String label, boolean enabled, ContextElement modifier, Function0 onClick, int changed, byte kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    public DispatchLambda6(String label, Function0 onClick, ContextElement modifier, boolean enabled, int changed, byte kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        int changed = this.changed;
        // Kinds 0, 1 and 2 have their own targets; any other value, including negative bytes,
        // falls to ButtonStyleKt.LabeledButton.
        switch (kind) {
            case 0: {
                cv3 composer = (cv3) o;
                ((Integer) o1).getClass();
                // OR-ing with 1 ensures bit 0 is set even when changed is 0; for example, 0
                // becomes 1 before spreading.
                LazyListState2.LabeledAction(DialogComposables.spreadBitPairs(changed | 1), composer, modifier, label, onClick, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                cv3 composer = (cv3) o;
                ((Integer) o1).getClass();
                AiCoverQuotaUi.ActionButton(DialogComposables.spreadBitPairs(changed | 1), composer, modifier, label, onClick, this.enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                cv3 composer = (cv3) o;
                ((Integer) o1).getClass();
                TaskComposablesKt.drawIconAction(DialogComposables.spreadBitPairs(changed | 1), composer, modifier, label, onClick, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                cv3 composer = (cv3) o;
                ((Integer) o1).getClass();
                ButtonStyleKt.LabeledButton(DialogComposables.spreadBitPairs(changed | 1), composer, modifier, label, onClick, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
