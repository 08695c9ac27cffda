/*
 * Captures the arguments of one CaptionDialogs.confirmDialog call so that it can be replayed with
 * a new composer. invoke takes the composer from its first argument, ignores the second, and
 * repeats the call with the saved values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final int changedBits;
    public final long durationMs;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String text;
    public final int style;
    public final int iconKey;
    public final Integer index;

    public ComposableRecomposeLambda(int style, Integer index, int iconKey, long durationMs, String text, Function0 onClick, Function0 onLongClick, int changedBits) {
        this.style = style;
        this.index = index;
        this.iconKey = iconKey;
        this.durationMs = durationMs;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        // The lowest bit is forced on before ChangedFlags.update, so stored bits of 6 are passed
        // as 7.
        int changed = ChangedFlags.update(this.changedBits | 1);
        CaptionDialogs.confirmDialog(this.style, this.index, this.iconKey, this.durationMs, this.text, this.onClick, this.onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
