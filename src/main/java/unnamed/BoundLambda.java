/*
 * Wraps the arguments of one of two composable calls so they can run later as a two-argument
 * function. The byte kind, fixed by whichever constructor was used, picks the call: kind 0 draws
 * BoundContent for a BoundContentHolder, and kind 1 draws the volume slider input with a Function1
 * callback. Both calls share the modifier, volume and changed-mask fields, and invoke supplies the
 * composer at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the holder constructor and 1 by the callback constructor;
     * invoke treats any value other than 0 as kind 1.
     */
    public final byte kind;
    public final ContextElement $modifier;
    public final float $volume;
    // Either a BoundContentHolder (kind 0) or a Function1 volume callback (kind 1).
    public final Object $target;
    /**
     * Change mask captured at construction; invoke sets its low bit and passes it through
     * DialogComposables.spreadBitPairs before forwarding it.
     */
    public final int $changed;

    public BoundLambda(BoundContentHolder boundContentHolder, ContextElement contextElement, float volume, int changed) {
        this.kind = 0;
        this.$target = boundContentHolder;
        this.$modifier = contextElement;
        this.$volume = volume;
        this.$changed = changed;
    }

    public BoundLambda(ContextElement contextElement, float volume, Function1 onVolumeChanged, int changed) {
        this.kind = 1;
        this.$modifier = contextElement;
        this.$volume = volume;
        this.$target = onVolumeChanged;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The first argument must be a UiComposer and the second an Integer; a null or non-Integer
        // second argument throws, and its value is otherwise ignored.
        switch (this.kind) {
            case 0:
                BoundContentHolder presenter = (BoundContentHolder) this.$target;
                UiComposer composer = (UiComposer) obj;
                ((Integer) changedArg).getClass();
                // The captured mask is OR-ed with 1 before conversion, so the forwarded mask
                // always has its low bit set, whatever was captured.
                BoundContentComposables.BoundContent(presenter, this.$modifier, this.$volume, composer, DialogComposables.spreadBitPairs(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Function1 onVolumeChanged = (Function1) this.$target;
                UiComposer sliderComposer = (UiComposer) obj;
                ((Integer) changedArg).intValue();
                // Same mask handling as kind 0, but the slider call takes volume and mask first,
                // then the composer, modifier and callback, in a different order from
                // BoundContent.
                AudioVolumeUi.drawVolumeSliderInput(this.$volume, DialogComposables.spreadBitPairs(this.$changed | 1), sliderComposer, this.$modifier, onVolumeChanged);
                return Unit.INSTANCE;
        }
    }
}
