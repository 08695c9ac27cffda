/*
 * Captures every argument of a ComposeStylesKt.pointerInputBox call so the call can be replayed
 * later. invoke casts its first argument to the Composer, reads the int second argument and
 * discards it, then calls pointerInputBox with the stored text, layout, callback and flag values
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenInvoker implements Function2 {
    public final AnnotatedString text;
    public final Modifier2 modifier;
    public final TextStyle style;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final Function1 onClick;
    public final int changed;
    public final byte defaults;

    /**
     * Only defaults is narrowed, to its low 8 bits; overflow and changed are kept whole.
     */
    public ComposableScreenInvoker(AnnotatedString text, Modifier2 modifier, TextStyle style, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, Function1 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags runs; for example a
        // stored changed of 6 becomes 7, and one of 7 stays 7. defaults is passed through as the
        // stored byte.
        int updatedChanged = RecomposeFlags.updateChangedFlags(this.changed | 1);
        ComposeStylesKt.pointerInputBox(this.text, this.modifier, this.style, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, this.onClick, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
