/*
 * Restart function for a composable call. Each invoke re-calls QuotaSwitchLegacy.Content with the
 * nine captured arguments, the given composer and recomputed change bits, then returns Unit. The
 * second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper22 implements Function2 {
    public final int changedBits;
    public final short flags;
    public final int iconRes;
    public final String label;
    public final Integer badgeCount;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final float elevation;
    public final TextStyling shape;
    public final String contentDescription;

    public ComposableCallWrapper22(int iconRes, String label, Integer badgeCount, String subtitle, Function0 onClick, Function0 onLongClick, float elevation, TextStyling shape, String contentDescription, int changedBits, int flags) {
        this.iconRes = iconRes;
        this.label = label;
        this.badgeCount = badgeCount;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.elevation = elevation;
        this.shape = shape;
        this.contentDescription = contentDescription;
        this.changedBits = changedBits;
        // Narrowed to short, so only the low 16 bits of the passed flags survive.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        // Bit 0 is forced on before spreadBitPairs, whatever changedBits holds; for example, a
        // stored 0 is passed in as 1.
        int bits = DialogComposables.spreadBitPairs(this.changedBits | 1);
        QuotaSwitchLegacy.Content(this.iconRes, this.label, this.badgeCount, this.subtitle, this.onClick, this.onLongClick, this.elevation, this.shape, this.contentDescription, uiComposer, bits, this.flags);
        return Unit.INSTANCE;
    }
}
