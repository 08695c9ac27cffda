/*
 * Compose content lambda that renders DialogStyles.ShowCard from a fixed set of captured card
 * arguments. The variant byte is set by whichever constructor is used and picks one of two invoke
 * paths. Variant 0 reads changed bits from the second argument and branches on composer.S, either
 * rendering the card or calling composer.V. Variant 1 always renders and passes
 * DialogComposables.spreadBitPairs(1) as the last ShowCard argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {
    /**
     * Only ever 0 or 1, fixed at construction and read by invoke to choose a path.
     */
    public final byte variant;
    public final String tag;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final long duration;
    public final String label;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final FontFamily2 modifier;

    /**
     * The trailing int is never stored; its presence alone selects variant 1.
     */
    public ComposeContentLambda10(String tag, String title, String subtitle, Function0 onClick, long duration, String label, Function0 onLongClick, boolean enabled, FontFamily2 modifier, int dummy) {
        this.variant = 1;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.duration = duration;
        this.label = label;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    public ComposeContentLambda10(String tag, String title, String subtitle, Function0 onClick, long duration, String label, Function0 onLongClick, boolean enabled, FontFamily2 modifier) {
        this.variant = 0;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.duration = duration;
        this.label = label;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object paramsObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // composer.S receives the low bit and whether the low two bits equal 2. For
                // example, changedBits 2 passes 0 and false, while 3 passes 1 and true.
                int changedBits = ((Integer) paramsObj).intValue();
                if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
                    // On this path ShowCard always gets 0 as its final argument.
                    int missing = 0;
                    DialogStyles.ShowCard(this.tag, this.title, this.subtitle, this.onClick, this.duration, this.label, this.onLongClick, this.enabled, this.modifier, composer, missing);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) paramsObj).getClass();
                // The integer argument is only null-checked above. The final ShowCard argument
                // comes from spreadBitPairs(1) instead.
                int missing = DialogComposables.spreadBitPairs(1);
                DialogStyles.ShowCard(this.tag, this.title, this.subtitle, this.onClick, this.duration, this.label, this.onLongClick, this.enabled, this.modifier, composer, missing);
                return Unit.INSTANCE;
            }
        }
    }
}
