/*
 * Two-argument callback that calls one of three content functions again with arguments stored at
 * construction. Each constructor fixes kind and fills arg0, arg1, arg2, flag1, flag2 and flags for
 * its target. invoke casts the stored objects back to the types that constructor took and casts
 * the composer argument. It then passes a value from DialogComposables.spreadBitPairs as the final
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda5 implements Function2 {
    public final byte kind;
    public final int flags;
    public final Object arg1;
    public final boolean flag1;
    public final boolean flag2;
    public final Object arg0;
    public final Object arg2;

    /**
     * Kind 0: stores the arguments for Sha256.Content, with changedFlags kept in flags.
     */
    public DispatchingLambda5(ContextElement contextElement, boolean first, String str, OverlayStyle overlayStyle, boolean second, int changedFlags) {
        this.kind = (byte) 0;
        this.arg0 = contextElement;
        this.flag1 = first;
        this.arg1 = str;
        this.arg2 = overlayStyle;
        this.flag2 = second;
        this.flags = changedFlags;
    }

    /**
     * Kind 2, handled by the default branch: stores the arguments for SwitchControl.Content.
     */
    public DispatchingLambda5(boolean first, boolean second, ValidationState validationState, Function0 function0, EventEmitter eventEmitter, int changedFlags) {
        this.kind = (byte) 2;
        this.flag1 = first;
        this.flag2 = second;
        this.arg0 = validationState;
        this.arg1 = function0;
        this.arg2 = eventEmitter;
        this.flags = changedFlags;
    }

    /**
     * Kind 1: here flags holds value, which becomes the first ShowContent argument rather than a
     * set of change bits.
     */
    public DispatchingLambda5(int value, Integer num, boolean first, boolean second, ContextElement contextElement, Function0 function0, int unusedFlags) {
        this.kind = (byte) 1;
        this.flags = value;
        this.arg1 = num;
        this.flag1 = first;
        this.flag2 = second;
        this.arg0 = contextElement;
        this.arg2 = function0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ContextElement contextElement = (ContextElement) this.arg0;
                String text = (String) this.arg1;
                OverlayStyle overlayStyle = (OverlayStyle) this.arg2;
                cv3 composer2 = (cv3) composer;
                ((Integer) changed).getClass();
                // OR-ing in 1 sets the lowest bit of the stored flags before spreading; for
                // example, flags 0 becomes 1 and flags 6 becomes 7.
                int spreadBitPairs = DialogComposables.spreadBitPairs(this.flags | 1);
                Sha256.Content(contextElement, this.flag1, text, overlayStyle, this.flag2, composer2, spreadBitPairs);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) this.arg1;
                ContextElement contextElement2 = (ContextElement) this.arg0;
                Function0 onRetry = (Function0) this.arg2;
                cv3 composer3 = (cv3) composer;
                ((Integer) changed).getClass();
                // Kind 1 spreads the fixed constant 439, since its flags field carries a data
                // value.
                int spreadBitPairs2 = DialogComposables.spreadBitPairs(439);
                ComposeHelpers3.ShowContent(this.flags, num, this.flag1, this.flag2, contextElement2, onRetry, composer3, spreadBitPairs2);
                return Unit.INSTANCE;
            }
            default: {
                ValidationState validationState = (ValidationState) this.arg0;
                Function0 styleConfig = (Function0) this.arg1;
                EventEmitter onStateChange = (EventEmitter) this.arg2;
                cv3 composer4 = (cv3) composer;
                ((Integer) changed).getClass();
                int spreadBitPairs3 = DialogComposables.spreadBitPairs(this.flags | 1);
                SwitchControl.Content(this.flag1, this.flag2, validationState, styleConfig, onStateChange, composer4, spreadBitPairs3);
                return Unit.INSTANCE;
            }
        }
    }
}
