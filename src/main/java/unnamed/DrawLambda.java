/*
 * Composable lambda object that captures a state, an item list, start and end indexes, a duration,
 * a fraction, an enabled flag and a change callback. When invoked, it passes all of them together
 * with the composer to IndexExtractor.render.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawLambda implements Function2
{
    public final ContextElement state;
    public final List items;
    public final int startIndex;
    public final int endIndex;
    public final long duration;
    public final float fraction;
    public final boolean enabled;
    public final Function1 onChange;

    public DrawLambda(ContextElement state, List items, int startIndex, int endIndex, long duration, float fraction,
               boolean enabled, Function1 onChange, int index) {
        this.state = state;
        this.items = items;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.duration = duration;
        this.fraction = fraction;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object index) {
        ComposerHandle composer = (ComposerHandle) o;
        ((Integer) index).getClass();
        // The incoming changed value is only null-checked. render always receives
        // spreadBitPairs(1) as its bits.
        int bits = DialogComposables.spreadBitPairs(1);
        IndexExtractor.render(state, items, startIndex, endIndex, duration, fraction,
                enabled, onChange, composer, bits);
        // Unit is returned to meet the Function2 object result.
        return Unit.INSTANCE;
    }
}
