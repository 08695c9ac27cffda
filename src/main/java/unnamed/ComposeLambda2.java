/*
 * Compose content lambda with two variants, picked by kind. Variant 0, from the first constructor,
 * wraps a TimedContentLambda in a composition local derived from the Density. Variant 1, from the
 * second constructor, calls LabeledDurationItem.b. The fields target and callback hold different
 * types in each variant: a Density or a String, and a TimeSource2 or a Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final byte kind;

    public final Object target;

    public final long duration;

    public final boolean enabled;

    public final Modifier2 modifier;

    public final Object callback;

    public ComposeLambda2(Density density, long j, boolean z, Modifier2 modifier, TimeSource2 timeSource2) {
        this.kind = 0;
        this.target = density;
        this.duration = j;
        this.enabled = z;
        this.modifier = modifier;
        this.callback = timeSource2;
    }

    /**
     * The trailing int parameter is not stored.
     */
    public ComposeLambda2(Modifier2 modifier2, boolean z, String str, long j, Function0 function0, int i) {
        this.kind = 1;
        this.modifier = modifier2;
        this.enabled = z;
        this.target = str;
        this.duration = j;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.S returns true, given the low flag bit and
                // whether the two low bits differ from 2; otherwise composer.V runs instead.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHelpers.a(CompositionLocals.s.a((Density) this.target), ComposeHelpersKt2.g(1260045569, new TimedContentLambda(this.duration, this.enabled, this.modifier, (TimeSource2) this.callback), composer), composer, 56);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only null-checked; the flags come from spreadBitPairs(1).
                int updatedFlags = DialogComposables.spreadBitPairs(1);
                LabeledDurationItem.b(this.modifier, this.enabled, (String) this.target, this.duration, (Function0) this.callback, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
