/*
 * Captures the arguments of one ContentRenderer.RenderContent call and replays them whenever it is
 * invoked with a Composer, as a two-argument function value. The constructor stores the arguments
 * once. invoke reads every field and passes them in RenderContent's own parameter order, which
 * differs from the constructor's.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParameterizedLambda2 implements Function2 {
    public final short flags;
    public final ViewModifier modifier;
    public final byte mode;
    public final long duration;
    public final ContentRenderer renderer;
    public final float weight;

    public ParameterizedLambda2(ContentRenderer contentRenderer, ViewModifier viewModifier, float f, long duration, int i, int i2) {
        this.renderer = contentRenderer;
        this.modifier = viewModifier;
        this.weight = f;
        this.duration = duration;
        // flags is narrowed to a short and mode to a byte, so higher bits are dropped.
        this.flags = (short) i;
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        // Bit 0 of flags is always set before spreading, so flags 0 is passed as 1. The second
        // invoke argument is not used.
        this.renderer.RenderContent(this.weight, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mode, this.duration, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
