/*
 * Function2 that draws an icon image through showIconImage from the stored text and alpha, using
 * the composer passed as its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final String text;
    public final float alpha;
    public final byte flags;

    public ComposableCallWrapper(String text, int flags, float alpha) {
        this.text = text;
        this.alpha = alpha;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before spreadBitPairs builds the change mask;
        // getClass only null-checks the Integer argument, which is otherwise ignored.
        int changed = DialogComposables.spreadBitPairs(this.flags | 1);
        QrLoginScreenKt.showIconImage(this.text, this.alpha, composer, changed);
        return Unit.INSTANCE;
    }
}
