/*
 * Adapts one of four button composables to a Function2 that takes a composer and a change mask,
 * passing along the stored modifier, action, enabled flag and flags. The change mask argument is
 * unboxed, but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda19
        implements Function2 {
    public final ContextElement modifier;
    public final boolean enabled;
    public final int flags;
    public final Function0 action;
    // selects which composable invoke() renders
    public final byte kind;


    /**
     * Always sets kind 2, so invoke renders ExtractMediaUtils.ExtractIconButton. The parameter
     * order differs from the other constructors.
     */
    public ContentLambda19(int flags, int unusedFlags, ContextElement modifier, Function0 action, boolean enabled) {
        this.kind = 2;
        this.modifier = modifier;
        this.flags = flags;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Takes kind explicitly and is the only way to reach kind 1. Any kind other than 0, 1 or 2
     * renders QuickTrimComposables.ConfirmButton.
     */
    public ContentLambda19(int flags, boolean enabled, Function0 action, ContextElement modifier, int unusedFlags, byte kind) {
        this.kind = kind;
        this.flags = flags;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * Always sets kind 0, which renders AiCoverUi2.actionButton.
     */
    public ContentLambda19(int flags, ContextElement modifier, Function0 action, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind == 0) {
            cv3 composer = (cv3) composerArg;
            ((Integer) changedArg).intValue();
            // Kind 0 sets bit 0 of flags before calling BitMaskUtils.adjustFlags and passes the
            // result as its only flags argument, e.g. flags 4 becomes adjustFlags(5).
            AiCoverUi2.actionButton(BitMaskUtils.adjustFlags(this.flags | 1), composer, this.modifier, this.action, this.enabled);
            return Unit.INSTANCE;
        }

        else if(kind == 1) {
            cv3 composer = (cv3) composerArg;
            ((Integer) changedArg).intValue();
            // The other kinds pass flags unchanged, with a separate adjustFlags(1) value beside
            // it.
            int changed = BitMaskUtils.adjustFlags(1);
            VipComposablesKt.GenerationCountCard(this.flags, changed, composer, this.modifier, this.action, this.enabled);
            return Unit.INSTANCE;
        } else if(kind == 2) {
            cv3 composer = (cv3) composerArg;
            ((Integer) changedArg).intValue();
            int changed = BitMaskUtils.adjustFlags(1);
            ExtractMediaUtils.ExtractIconButton(this.flags, changed, composer, this.modifier, this.action, this.enabled);
            return Unit.INSTANCE;
        } else {
            cv3 composer = (cv3) composerArg;
            ((Integer) changedArg).intValue();
            int changed = BitMaskUtils.adjustFlags(1);
            QuickTrimComposables.ConfirmButton(this.flags, changed, composer, this.modifier, this.action, this.enabled);
            return Unit.INSTANCE;
        }
    }

}
