/*
 * Re-invokes one of two composable panels with the stored target and handler. Kind 0 calls
 * scriptGenPanel, and any other kind calls voiceScriptPanel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function2 {

    public final ContextElement target;
    public final ScriptGenViewModel handler;
    public final byte kind;

    public PairInvoker(ContextElement target, ScriptGenViewModel handler, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    /**
     * The second argument must be a non-null Integer, or this throws. The two panels receive
     * updateChangedFlags of 1 and 7 respectively.
     */
    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Integer) value).getClass();
        switch (kind) {
            case 0:
                ScriptGenPanels.scriptGenPanel(target, handler, composer2, DialogComposables.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SalesVideoVoicePanels.voiceScriptPanel(target, handler, composer2, DialogComposables.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
