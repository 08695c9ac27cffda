/*
 * Holds three Compose content bodies, chosen by kind, that nest into one another: kind 0 renders a
 * ToggleWrapper whose content is a new kind-1 instance, kind 1 draws an indicator whose content is
 * a new kind-2 instance, and any other kind draws the state's number. All three share one
 * ValueHolder, which is passed down to each nested instance. Each body checks composer.S first and
 * calls only composer.V when it returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final byte kind;
    /**
     * Passed unchanged into each nested instance, so all levels read the same value.
     */
    public final ValueHolder state;

    public ComposeContentFunction(final ValueHolder state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                final int changed = (int)o2;
                // The second argument is checked as a bit mask: bit 0x1 and whether the low two
                // bits equal 2 decide the call to S.
                if (composer.S(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final Number value = this.state.value;
                    // A null value draws nothing; the two branches pass different constants to b0
                    // and both end with p(false).
                    if (value == null) {
                        composer.b0(-909763249);
                    }
                    else {
                        composer.b0(-909763248);
                        // intValue truncates a fractional number, for example 3.7 is drawn as 3.
                        NumberComposables.drawNumber(value.intValue(), 0, composer);
                    }
                    composer.p(false);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                final int changed2 = (int)o2;
                if (composer2.S(changed2 & 0x1, (changed2 & 0x3) != 0x2)) {
                    // A new kind-2 instance is made on each call and passed to
                    // rememberDelayedState under a fixed key.
                    IndicatorComposables.drawIndicator(null, null, ColorValue.DEFAULT, 0L, null, 0.0f, ComposeHelpersKt2.rememberDelayedState(-1497668090, new ComposeContentFunction(this.state, (byte)2), composer2), composer2, 1573248, 59);
                }
                else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer3 = (Composer)o;
                final int changed3 = (int)o2;
                if (composer3.S(changed3 & 0x1, (changed3 & 0x3) != 0x2)) {
                    // Wraps a new kind-1 instance the same way, so kind 0 sits at the top of the
                    // chain.
                    ToggleComposables.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1601130038, new ComposeContentFunction(this.state, (byte)1), composer3), composer3, 48, 1);
                }
                else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
