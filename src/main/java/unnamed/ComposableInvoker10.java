/*
 * Function2 that re-runs ParcelReader.composeContent with a captured label, state, content lambda
 * and two flag bytes each time it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker10 implements Function2 {
    public final String label;
    public final ContextElement state;
    public final Function0 content;
    public final byte changedFlags;
    public final byte otherFlags;

    public ComposableInvoker10(int composerChanged, int changedFlags, ContextElement composerRecompositionState, String composerLabel, Function0 composerProgramBody) {
        this.label = composerLabel;
        this.state = composerRecompositionState;
        this.content = composerProgramBody;
        // The first constructor argument becomes changedFlags and the second becomes otherFlags;
        // each cast keeps only the low 8 bits.
        this.changedFlags = (byte) composerChanged;
        this.otherFlags = (byte) changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags before updateChangedFlags transforms them.
        int changed = DialogComposables.updateChangedFlags(this.changedFlags | 1);
        ParcelReader.composeContent(changed, this.otherFlags, it, this.state, this.label, this.content);
        return Unit.INSTANCE;
    }
}
