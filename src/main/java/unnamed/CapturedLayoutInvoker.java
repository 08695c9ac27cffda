/*
 * Holds the arguments of one ComposeRenderer.render call so that call can be replayed as a
 * Function2 taking a composer and a changed value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CapturedLayoutInvoker implements Function2 {
    public final boolean enabled;
    public final float primaryValue;
    public final List items;
    public final ChangeHandler handler;
    public final float secondaryValue;
    public final ComposeState state;
    public final Modifier2 modifier;

    /**
     * The changed argument is accepted but not kept; invoke computes the replay flags fresh.
     */
    public CapturedLayoutInvoker(boolean enabled, float primaryValue, List items, ChangeHandler handler, float secondaryValue, ComposeState state, Modifier2 modifier, int changed) {
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.items = items;
        this.handler = handler;
        this.secondaryValue = secondaryValue;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast and null-checked, which throws on null, and is
        // otherwise ignored. render gets its flags from DialogComposables.spreadBitPairs(1)
        // instead.
        int dirty = DialogComposables.spreadBitPairs(1);
        ComposeRenderer.render(this.enabled, this.primaryValue, this.items, this.handler, this.secondaryValue, this.state, this.modifier, composer, dirty);
        return Unit.INSTANCE;
    }
}
