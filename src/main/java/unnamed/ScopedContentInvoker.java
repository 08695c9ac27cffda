/*
 * Serves as a restart lambda taking (Composer, Int). invoke calls one of two composables again,
 * with the stored navigator and content and with flags made from the stored ones. kind chooses the
 * composable and is fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * One class for two call targets: kind 0 calls BindScopedContent, any other kind calls
 * renderSection.
 */
public final class ScopedContentInvoker implements Function2 {
    public final byte kind;
    public final Navigator owner;
    public final ComposableLambdaImpl state;
    /**
     * The $changed of the first call; invoke builds the new flags from this value and never from
     * its Int argument.
     */
    public final int flags;

    public ScopedContentInvoker(Navigator navigator, ComposableLambdaImpl composableLambda2, int i, byte b) {
        this.kind = b;
        this.owner = navigator;
        this.state = composableLambda2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.flags;
        ComposableLambdaImpl composableLambda2 = this.state;
        Navigator navigator = this.owner;
        // The second argument is unboxed only; a non-Number value throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Any kind other than 0 takes the default branch, so kind 5 also calls renderSection.
        switch (b) {
            case 0:
                // Bit 0 of flags is forced on before spreadBitPairs, in both branches.
                ComposeViewUtils.BindScopedContent(navigator, composableLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                HomeToolsComposables.renderSection(navigator, composableLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
