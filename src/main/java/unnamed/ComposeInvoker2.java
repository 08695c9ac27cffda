/*
 * Captures the arguments needed to call CameraUiComponents.CircleActionButton again from a
 * composer callback. invoke ignores the incoming changed value. It passes changedBits with bit 0
 * set, spread by DialogComposables.spreadBitPairs, and forceRecompose as 1 or 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker2 implements Function2 {
    public final ContextElement owner;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 content;
    public final int changedBits;
    public final boolean forceRecompose;

    public ComposeInvoker2(ContextElement owner, boolean flagB, boolean flagC, Function0 content, int changedBits, int forceRecomposeFlag) {
        this.owner = owner;
        this.flagB = flagB;
        this.flagC = flagC;
        this.content = content;
        this.changedBits = changedBits;
        // The int flag is stored as a boolean and turned back into 1 or 0 in invoke.
        this.forceRecompose = forceRecomposeFlag != 0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Setting bit 0 first turns changedBits 6 into 7, for example, before spreadBitPairs runs.
        int changed = DialogComposables.spreadBitPairs(changedBits | 1);
        CameraUiComponents.CircleActionButton(owner, flagB, flagC, content, composer, changed, forceRecompose ? 1 : 0);
        return Unit.INSTANCE;
    }
}
