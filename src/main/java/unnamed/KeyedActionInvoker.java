/*
 * Two-argument composable callback that routes to one of three UI functions, chosen by a kind byte
 * fixed at construction. The payload field holds a Function0 action for kinds 0 and 1, or a
 * Function4 array of layers for kind 2, and invoke casts it back to match. Each branch turns a
 * fixed or derived value into change flags through DialogComposables.spreadBitPairs. It then
 * passes the element, the ints and the composer along.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class KeyedActionInvoker implements Function2 {
    public final byte kind;
    public final Object payload;
    public final ContextElement element;
    public final int first;
    public final int second;

    /**
     * Used for kinds 0 and 1. The kind byte the caller passes selects the branch in invoke, and
     * the action becomes the payload.
     */
    public KeyedActionInvoker(ContextElement contextElement, int first, int second, Function0 action, int unused, byte kind) {
        this.kind = kind;
        this.element = contextElement;
        this.first = first;
        this.second = second;
        this.payload = action;
    }

    /**
     * Kind is fixed to 2 here, so invoke takes the default branch. There, second is also used to
     * build the flags.
     */
    public KeyedActionInvoker(ContextElement contextElement, int first, Function4[] layers, int second) {
        this.kind = 2;
        this.element = contextElement;
        this.first = first;
        this.payload = layers;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object payload = this.payload;
        // Any kind other than 0 or 1 reaches the default branch, which casts payload to
        // Function4[]. A kind that does not match its payload would throw ClassCastException.
        switch (kind) {
            case 0: {
                Function0 action = (Function0) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = DialogComposables.spreadBitPairs(1);
                SharePanelUi.SharePlatformItem(this.element, this.first, this.second, action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = DialogComposables.spreadBitPairs(433);
                EventReporter2.EventItem(this.element, this.first, this.second, action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Function4[] layers = (Function4[]) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is forced on, so a second of 6 gives spreadBitPairs(7), and a second
                // of 7 stays 7.
                int flags = DialogComposables.spreadBitPairs(this.second | 1);
                CropOverlayUi.MultiLayerContent(this.element, this.first, layers, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
