/*
 * Two-argument composable lambda whose kind byte chooses between a watermark style button (kind 0)
 * and an action button (any other kind). Both are built from the captured modifier, enabled flag
 * and start and end callbacks. The first argument is used as the Composer, and the second is only
 * read as a Number.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda21 implements Function2 {
    public final byte kind;
    public final ContextElement modifier;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onEnd;

    public ContentLambda21(ContextElement modifier2, boolean enabled, Function0 onStart, Function0 onEnd, int i, byte kind) {
        this.kind = kind;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches pass the same modifier, callbacks and enabled flag. Only the
                // target composable and the spreadBitPairs argument (1 versus 55) differ.
                WatermarkRemovalComposables.addWatermarkStyleButton(DialogComposables.spreadBitPairs(1), composer, this.modifier, this.onStart, this.onEnd, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ActionButtonComposables.actionButton(DialogComposables.spreadBitPairs(55), composer2, this.modifier, this.onStart, this.onEnd, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
