/*
 * Captures the arguments for a clickableBox call so it can be run again later as a two-argument
 * function taking a Composer; invoke passes the stored values on unchanged and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onChange;
    public final float size;
    public final long duration;
    public final ComposableLambda2 shape;
    public final int flags;
    public final byte style;

    public ParamsLambda(boolean enabled, Function0 onChange, float size,
                        long duration, ComposableLambda2 shape, int flags, int style) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.size = size;
        this.duration = duration;
        this.shape = shape;
        this.flags = flags;
        // Narrowed to a byte, so only the low eight bits of the int are kept.
        this.style = (byte) style;
    }

    @Override
    public final Object invoke(Object composerArg,
                               Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is ignored; the stored flags with bit 0 set are spread
        // instead.
        int changedFlags = DialogComposables.spreadBitPairs(this.flags | 1);
        AiAvatarBackgroundComponents.clickableBox(this.enabled, this.onChange, this.size,
                this.duration, this.shape, composer, changedFlags, this.style);
        return Unit.INSTANCE;
    }
}
