/*
 * Packs the arguments for one showAuthDetail call so that it can run later as a two-argument
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {

    public final ContextElement modifier;
    public final boolean enabled;
    public final VoiceSampleAuthState style;
    /**
     * Only the default flags are narrowed to a byte; the changed flags keep all their bits.
     */
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposableLambda4(ContextElement modifier, boolean enabled, VoiceSampleAuthState style, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // o must be a cv3 and o2 a non-null Integer: getClass throws on null and the casts throw
        // otherwise; the integer's value is ignored.
        cv3 composer = (cv3) o;
        ((Integer) o2).getClass();
        // Bit 0 is always forced on, e.g. changedFlags 6 reaches spreadBitPairs as 7.
        DialogComposables.showAuthDetail(this.modifier, enabled, this.style, composer, ComposeFlags.spreadBitPairs(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
