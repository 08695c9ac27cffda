/*
 * Draws a progress bar with the values captured at construction each time it is invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderCallback implements Function2 {

    public final float startOffset;
    public final float endOffset;
    public final ProgressStyle style;
    public final boolean enabled;
    public final Function1 onChange;
    public final ContextElement shape;
    public final int flags;

    public RenderCallback(float startOffset, float endOffset, ProgressStyle style, boolean enabled, Function1 onChange, ContextElement shape, int flags) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
        this.enabled = enabled;
        this.onChange = onChange;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flagBits) {
        Composer c = (Composer)composer;
        ((Integer)flagBits).getClass();
        // The int argument is only cast and otherwise ignored; the stored flags with the low bit
        // forced on (e.g. 0 becomes 1, 6 becomes 7) go through spreadBitPairs before drawing.
        int i = DialogComposables.spreadBitPairs(flags | 1);
        ProgressLabelsKt.drawProgressBar(startOffset, endOffset, style, enabled, onChange, shape, c, i);
        return Unit.INSTANCE;
    }
}
