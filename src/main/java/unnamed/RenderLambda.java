/*
 * A Function2 that re-runs SliderDrawing.drawProgressBar with the width, modifier and two colors
 * captured at construction, together with the composer it receives. The constructor's flags
 * argument is not stored. invoke computes the flags from the constant 3073 through
 * updateChangedFlags, and does not use its changed argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RenderLambda implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final long color;
    public final long secondaryColor;

    public RenderLambda(float width, Modifier modifier, long color, long secondaryColor, int flags) {
        this.width = width;
        this.modifier = modifier;
        this.color = color;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerRef = (Composer) composer;
        // The same constant is used on every call, so the flags passed on are the same each time.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
        SliderDrawing.drawProgressBar(this.width, this.modifier, color, secondaryColor, composerRef, flags);
        return Unit.INSTANCE;
    }
}
