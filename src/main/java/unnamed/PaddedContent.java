/*
 * Composable-lambda adapter: when called with a composer and a bit mask, it draws
 * ComplianceScreens.FaceExamples using the two paddings and the modifier fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ContextElement modifier;

    public PaddedContent(float horizontalPadding, float verticalPadding, int flags, ContextElement modifier) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object bitMask) {
        Composer currentComposer = (Composer) composer;
        ((Integer) bitMask).getClass();
        // The incoming mask is only cast and null-checked; the flags passed on come from
        // ChangedFlags.update(1).
        int updatedFlags = ChangedFlags.update(1);
        ComplianceScreens.FaceExamples(horizontalPadding, verticalPadding, this.modifier, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
