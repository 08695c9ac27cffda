package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for psd.b and repeats that call each time it is invoked with a composer.
 */
public final class RenderInvoker implements Function2 {
    public final String title;
    public final ContextElement config;
    public final long startTime;
    public final long endTime;
    public final FontWeight2 alignment;
    public final FontFamily2 style;
    public final long duration;
    public final vod transform;
    public final IntValueWrapper timing;
    public final long offset;
    public final int layer;
    public final boolean visible;
    public final int opacity;
    public final byte blendMode;
    public final Function1 callback;
    public final iud placement;
    public final int flags;
    public final int widthValue;
    public final int heightValue;

    public RenderInvoker(String text, ContextElement config, long startTime, long endTime, FontWeight2 alignment, FontFamily2 style, long duration, vod transform, IntValueWrapper timing, long offset, int layer, boolean visible, int opacity, int blendMode, Function1 callback, iud placement, int flags, int widthValue, int heightValue) {
        this.title = text;
        this.config = config;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alignment = alignment;
        this.style = style;
        this.duration = duration;
        this.transform = transform;
        this.timing = timing;
        this.offset = offset;
        this.layer = layer;
        this.visible = visible;
        this.opacity = opacity;
        // Only the low 8 bits are kept, so 257 is stored as 1.
        this.blendMode = (byte) blendMode;
        this.callback = callback;
        this.placement = placement;
        this.flags = flags;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        cv3 composer = (cv3) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on before spreading, so flags 0 is spread as 1.
        int changed = DialogComposables.spreadBitPairs(this.flags | 1);
        int changed1 = DialogComposables.spreadBitPairs(this.widthValue);
        // heightValue is passed as is, unlike the two spread flag words.
        psd.b(this.title, this.config, this.startTime, this.endTime, this.alignment, this.style, this.duration, this.transform, this.timing, this.offset, this.layer, this.visible, this.opacity, this.blendMode, this.callback, this.placement, composer, changed, changed1, this.heightValue);
        return Unit.INSTANCE;
    }
}
