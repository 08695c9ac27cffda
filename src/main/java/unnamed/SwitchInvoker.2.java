package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for two call targets: kind 0 calls BindScopedContent, any other kind calls
 * renderSection.
 */
public final class SwitchInvoker implements Function2 {
    public final byte kind;
    public final Navigator owner;
    public final ComposableLambda2 state;
    public final int flags;

    public SwitchInvoker(Navigator navigator, ComposableLambda2 composableLambda2, int i, byte b) {
        this.kind = b;
        this.owner = navigator;
        this.state = composableLambda2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.flags;
        ComposableLambda2 composableLambda2 = this.state;
        Navigator navigator = this.owner;
        // The second argument is unboxed only; a non-Number value throws ClassCastException.
        cv3 composer = (cv3) obj;
        ((Number) obj2).intValue();
        switch (b) {
            case 0:
                // Bit 0 of flags is forced on before spreadBitPairs, in both branches.
                ComposeViewUtils.BindScopedContent(navigator, composableLambda2, composer, DialogComposables.spreadBitPairs(i | 1));
                return Unit.INSTANCE;
            default:
                HomeToolsComposables.renderSection(navigator, composableLambda2, composer, DialogComposables.spreadBitPairs(i | 1));
                return Unit.INSTANCE;
        }
    }
}
