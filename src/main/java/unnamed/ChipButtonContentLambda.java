/*
 * Captures the arguments of one ChipButton call so the composition runtime can replay that call
 * later. Invoking it with a composer calls ChipButton again with the stored enabled flag, click
 * handler, element, selection, two colours and interaction source. The stored change and defaults
 * masks are passed along with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipButtonContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ContextElement element;
    public final boolean selected;
    public final long primaryColor;
    public final long secondaryColor;
    public final InteractionSourceState interactionSource;
    /**
     * Change bits from the original caller; invoke sets the lowest bit before replaying.
     */
    public final int changed;
    /**
     * Narrowed to a byte in the constructor, so only the low eight bits of the passed defaults
     * mask survive.
     */
    public final byte defaults;

    public ChipButtonContentLambda(boolean z, Function0 function0, ContextElement contextElement, boolean z2, long j, long j2, InteractionSourceState interactionSource, int i, int i2) {
        this.enabled = z;
        this.onClick = function0;
        this.element = contextElement;
        this.selected = z2;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.interactionSource = interactionSource;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Sets bit 0 of the stored change flags and runs the result through
        // DialogComposables.spreadBitPairs before handing it to ChipButton.
        int i = DialogComposables.spreadBitPairs(this.changed | 1);
        ChipButton.ChipButton(this.enabled, this.onClick, this.element, this.selected, this.primaryColor, this.secondaryColor, this.interactionSource, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
