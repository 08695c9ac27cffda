/*
 * Composable content callback that captures the arguments of a text chip and renders it through
 * ProviderRegistry.TextChip when invoked with a Composer. The second argument is only
 * null-checked. The change flags passed on are the captured flags with the lowest bit set, spread
 * by DialogComposables.spreadBitPairs. The same values are reused on every invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda16 implements Function2 {
    public final float alpha;
    public final ContextElement state;
    public final int flags;
    public final Function0 onClick;
    public final String title;
    public final boolean selected;
    public final Dp colors;
    public final TextStyle textStyle;

    public ContentLambda16(ContextElement state, String title, boolean selected,
                                     Function0 onClick, float alpha, Dp colors,
                                     TextStyle textStyle, int flags) {
        this.state = state;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.alpha = alpha;
        this.colors = colors;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedBits = DialogComposables.spreadBitPairs(flags | 1);
        ProviderRegistry.TextChip(state, title, selected, onClick, alpha, colors, textStyle, composer, changedBits);
        return Unit.INSTANCE;
    }
}
