/*
 * Re-invokes AiCoverUi.RemovalGuideScene with the eight values captured at construction, passing
 * the composer received as the first argument. The change flags handed on are always mng.e(1),
 * whatever integer arrives in p1; that integer is only checked for null. The constructor's changed
 * argument is not stored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextRenderLambda implements Function2 {
    public final List items;
    public final long firstValue;
    public final long secondValue;
    public final boolean enabled;
    public final Function1 onItemAction;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final dq8 modifier;

    public TextRenderLambda(List items, long firstValue, long secondValue, boolean enabled, Function1 onItemAction, Function0 onFirstAction, Function0 onSecondAction, dq8 modifier, int changed) {
        this.items = items;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.enabled = enabled;
        this.onItemAction = onItemAction;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        cv3 composer;
        int changed;
        cv3 p02 = (cv3) p0;
        ((Integer) p1).getClass();
        // The same flags value is used on every call, so the caller's change bits do not reach
        // RemovalGuideScene.
        changed = mng.e(1);

        composer = p02;
        AiCoverUi.RemovalGuideScene(this.items, this.firstValue, this.secondValue, this.enabled, this.onItemAction, this.onFirstAction, this.onSecondAction, this.modifier, composer, changed);

        return Unit.INSTANCE;
    }
}
