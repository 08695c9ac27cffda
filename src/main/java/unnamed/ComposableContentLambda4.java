/*
 * Captures the arguments of one ButtonComposable.c call so that the composition can call it again
 * with a composer. invoke checks only that its Integer argument is non-null. It ORs 1 into the
 * saved changed bits, spreads them with DialogComposables.spreadBitPairs, and passes everything to
 * ButtonComposable.c.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda4 implements Function2 {
    public final dq8 modifier;
    public final boolean enabled;
    public final SpacingProvider style;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onClick;
    public final Function3 content;
    public final int changedBits;
    public final byte flags;

    public ComposableContentLambda4(dq8 modifier, boolean enabled, SpacingProvider style, long backgroundColor, long contentColor, Function0 onClick, Function3 content, int changedBits, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
        // flags is narrowed to a byte, so values outside the byte range wrap.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = DialogComposables.spreadBitPairs(this.changedBits | 1);
        ButtonComposable.c(this.modifier, this.enabled, this.style, this.backgroundColor, this.contentColor, this.onClick, this.content, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
