/*
 * Restart callback that stores the arguments of one ComposeRenderer.render call and repeats that
 * call when invoked with a Composer. The second invoke argument is unused.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final ChangeHandler colors;
    public final boolean enabled;
    public final float strokeWidth;
    public final List items;
    public final float startPadding;
    public final float endPadding;
    public final int changedFlags;

    public LayoutContentLambda(Modifier2 modifier, ChangeHandler colors, boolean enabled, float strokeWidth, List items, float startPadding, float endPadding, int changedFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 sets the force bit in the stored changed mask before spreadBitPairs, marking
        // the replayed call as forced.
        int flags = BitMaskUtils.spreadBitPairs(this.changedFlags | 1);
        ComposeRenderer.render(this.modifier, this.colors, this.enabled, this.strokeWidth, this.items, this.startPadding, this.endPadding, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
