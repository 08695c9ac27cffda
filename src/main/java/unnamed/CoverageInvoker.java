/*
 * Adapts a player-control composable to a two-argument function that is called with a Composer and
 * an int. Kind 0 draws the speed button and kind 1 draws the seek bar, and which constructor is
 * used decides the kind. Both paths pass the same source, target and transform.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoverageInvoker implements Function2 {

    /**
     * Set only by the constructors: the first gives 0 (speed button) and the second gives 1 (seek
     * bar).
     */
    public final byte kind;

    public final PlayerState3 source;

    public final Function1 transform;

    public final ContextElement target;

    public final int flags;

    public CoverageInvoker(PlayerState3 source, Function1 transform, ContextElement target, int flags) {
        this.kind = 0;
        this.source = source;
        this.transform = transform;
        this.target = target;
        this.flags = flags;
    }

    public CoverageInvoker(PlayerState3 source, ContextElement target, Function1 transform, int flags) {
        this.kind = 1;
        this.source = source;
        this.target = target;
        this.transform = transform;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerRef, Object paramInt) {
        byte kind = this.kind;
        Composer composer = (Composer) composerRef;
        ((Number) paramInt).intValue();
        Function1 transform = this.transform;
        PlayerState3 source = this.source;
        // The stored flags, with bit 0 forced on, go through spreadBitPairs to form the mask
        // handed to the composable.
        int changed = DialogComposables.spreadBitPairs(this.flags | 1);
        switch (kind) {
            case 0:
                PlayerControlsKt.renderSpeedButton(changed, source, composer, this.target, transform);
                break;
            default:
                PlayerControlsKt.renderSeekBar(changed, source, composer, this.target, transform);
                break;
        }
        return Unit.INSTANCE;
    }
}
