/*
 * A Function2 whose invoke treats its first argument as the composer and picks one of three
 * composable calls by variant. Each call passes the stored argument, callback and action. Variant
 * 0 feeds the argument into the flag value with bit 0 set. Variants 1 and other values pass the
 * argument straight through and use fixed flag inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    public final byte variant;
    public final int argument;
    public final Function1 callback;
    public final Function0 action;

    /**
     * The variant is taken from the last parameter, and the fourth parameter is not stored.
     */
    public SwitchingLambda(int argument, Function1 callback, Function0 action, int unusedFlags, byte variant) {
        this.variant = variant;
        this.argument = argument;
        this.callback = callback;
        this.action = action;
    }

    // Variant 0
    public SwitchingLambda(Function0 action, Function1 callback, int argument) {
        this.variant = 0;
        this.action = action;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        UiComposer composer = (UiComposer) p1;
        switch (variant) {
            case 0: {
                // The argument is ORed with 1 before spreadBitPairs, so here it is handled as a
                // flag word.
                VideoUiComposables.rememberUpdatedEffect(DialogComposables.spreadBitPairs(this.argument | 1), composer, this.action, this.callback);
                return Unit.INSTANCE;
            }
            case 1: {
                int dirty = DialogComposables.spreadBitPairs(1);
                CaptionStyleComposables.SelectionRow(this.argument, this.callback, this.action, composer, dirty);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 ends up here.
            default: {
                int dirty = DialogComposables.spreadBitPairs(385);
                CaptionStyleComposables.SelectionPanel(this.argument, this.callback, this.action, composer, dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
