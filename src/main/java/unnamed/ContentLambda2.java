/*
 * Captures every argument of one DistanceLogTag.renderItems call so it can be replayed later as a
 * composable Function2 taking a composer and an Integer. Invoking it passes the stored values back
 * unchanged, apart from a reworked change mask and a defaults flag.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final List ContentLambda1;
    public final int changed;
    public final long attr;
    public final boolean enabled;
    public final float spacing;
    public final Function2 content;
    public final Function1 idx;
    public final Function1 onChange;
    public final int invoke;
    public final Modifier2 setImpl;
    public final boolean var;
    public final int width;

    /**
     * The defaults argument is kept only as a boolean, so any nonzero value is replayed as 1; for
     * example, defaults 4 is passed on as 1.
     */
    public ContentLambda2(Modifier2 setImpl, List items, int invoke, long attr, float spacing, boolean enabled, int width, Function2 content, Function1 idx, Function1 onChange, int changed, int defaults) {
        this.setImpl = setImpl;
        this.ContentLambda1 = items;
        this.invoke = invoke;
        this.attr = attr;
        this.spacing = spacing;
        this.enabled = enabled;
        this.width = width;
        this.content = content;
        this.idx = idx;
        this.onChange = onChange;
        this.changed = changed;
        this.var = defaults != 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of changed before spreadBitPairs marks the replayed call as forced, and
        // the spread result becomes the change mask for renderItems.
        int spreadBitPairs = BitMaskUtils.spreadBitPairs(this.changed | 1);
        DistanceLogTag.renderItems(this.setImpl, this.ContentLambda1, this.invoke, this.attr, this.spacing, this.enabled, this.width, this.content, this.idx, this.onChange, composer, spreadBitPairs, this.var ? 1 : 0);
        return Unit.INSTANCE;
    }
}
