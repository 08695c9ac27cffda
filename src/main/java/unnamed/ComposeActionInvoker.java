/*
 * Restarts one of three button composables when the composer calls invoke with itself and an
 * Integer. The kind byte picks the composable, and the captured enabled flag, callback and flags
 * are passed back to it. Each branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionInvoker implements Function2 {
    public final byte kind;
    public final int flags;
    public final Function0 callback;
    public final boolean enabled;

    public ComposeActionInvoker(boolean enabled, Function0 callback, int flags, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * The second int is ignored, and kind is fixed to 1, so objects built here always rerun the
     * extract icon button.
     */
    public ComposeActionInvoker(int flags, int unused, Function0 callback, boolean enabled) {
        this.kind = 1;
        this.flags = flags;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        switch (kind) {
            case 0: {
                composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                QrLoginScreenKt.showCancelButton(enabled, callback, composer, SemanticsModifierCore.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike the other branches, flags is passed as is, and the spread value is
                // computed from the constant 1.
                ExtractMediaUtils.ExtractIconButton(flags, SemanticsModifierCore.spreadBitPairs(1), composer, EmptyModifier.INSTANCE, callback, enabled);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                PointsConsumptionSection.GenerateButton(enabled, callback, composer, SemanticsModifierCore.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
