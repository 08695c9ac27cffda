/*
 * Adapts a dialog-header call to a two-argument function: invoke takes a UiComposer and an
 * Integer, checks the Integer is not null, and forwards the stored title, subtitle, hint, caption,
 * duration and warning level to DialogHeaders.showDialogHeader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public final short $$changed;
    public final String caption;
    public final long durationMs;
    public final String hint;
    public final String subtitle;
    public final String title;
    public final byte warningLevel;

    /**
     * The casts keep only the low 16 bits of changed and the low 8 bits of warningLevel.
     */
    public ComposeTextLambda(int changed, int warningLevel, long durationMs, String title, String subtitle, String hint, String caption) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.caption = caption;
        this.durationMs = durationMs;
        this.$$changed = (short) changed;
        this.warningLevel = (byte) warningLevel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The & 0xFFFF undoes sign extension of the stored short and | 1 sets the lowest bit; for
        // changed 0 the value spread is 1.
        int iSpreadBitPairs = DialogComposables.spreadBitPairs((this.$$changed & 0xFFFF) | 1);
        DialogHeaders.showDialogHeader(this.title, this.subtitle, this.hint, this.caption, this.durationMs, composer, iSpreadBitPairs, this.warningLevel);
        return Unit.INSTANCE;
    }
}
