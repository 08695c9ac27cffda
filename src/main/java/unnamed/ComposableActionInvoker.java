/*
 * Wraps a stored state and action so that invoking it with a Composer and an int re-runs
 * AiCoverUi2.statusBadge on them, passing changed flags derived from 1 and returning Unit. Both
 * branches of the kind switch make the same call, so the value of kind does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionInvoker implements Function2 {
    public final byte kind;
    public final ViewState state;
    public final Function0 action;

    public ComposableActionInvoker(ViewState state, Function0 action, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int updatedChanged = RecomposeFlags.updateChangedFlags(1);
                AiCoverUi2.statusBadge(this.state, this.action, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = RecomposeFlags.updateChangedFlags(1);
                AiCoverUi2.statusBadge(this.state, this.action, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
